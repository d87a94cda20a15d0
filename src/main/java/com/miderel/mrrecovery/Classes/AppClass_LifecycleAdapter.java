package com.miderel.mrrecovery.Classes;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppClass_LifecycleAdapter implements GeneratedAdapter {
  public final AppClass mReceiver;

  public AppClass_LifecycleAdapter(AppClass receiver) {
    this.mReceiver = receiver;
  }

  /**
   * Only ON_START and ON_STOP are dispatched, and onAny calls return without action. When a logger
   * is present, a method runs only if logger.approveCall returns true for its name.
   */
  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
        mReceiver.onEnterForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
        mReceiver.onEnterBackground();
      }
      return;
    }
  }
}
