// Stand-in for the BOSS platform's job context, which it hands to a scheduled job.
package com.boss.sdk;

public interface ExecutionContext {
}
