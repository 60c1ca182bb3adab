// Stand-in for the event system's listener type, which the server registers.
package com.torlelio.event.api;

public interface EventListener {
}
