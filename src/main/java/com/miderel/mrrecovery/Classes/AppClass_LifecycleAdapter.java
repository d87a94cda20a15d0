package com.miderel.mrrecovery.Classes;

import androidx.lifecycle.e_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.r_2;

public class AppClass_LifecycleAdapter implements e_2 {
  public final AppClass mReceiver;

  public AppClass_LifecycleAdapter(AppClass receiver) {
    this.mReceiver = receiver;
  }

  /**
   * Only ON_START and ON_STOP are dispatched, and onAny calls return without action. When a logger
   * is present, a method runs only if logger.a returns true for its name.
   */
  @Override
  public void callMethods(l_2 owner, h_2.b_2 event,
      boolean onAny, r_2 logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == h_2.b_2.ON_START) {
      if (!hasLogger || logger.a("onEnterForeground")) {
        mReceiver.onEnterForeground();
      }
      return;
    }
    if (event == h_2.b_2.ON_STOP) {
      if (!hasLogger || logger.a("onEnterBackground")) {
        mReceiver.onEnterBackground();
      }
      return;
    }
  }
}
