// Stand-in for the event system's default listener; there is no event system here.
package com.torlelio.event.api;

public class DefaultEventListener implements EventListener {
}
