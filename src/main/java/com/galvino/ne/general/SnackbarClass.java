/*
 * Shows a long Snackbar carrying a message, anchored on a given View, with one action labelled
 * from R.string.action_ok and tinted holo_red_light. A new SnackbarClass$1 is attached as the
 * action's click listener. The class holds no state, and every call builds and shows a fresh
 * Snackbar. When $change is set, the call and construction are redirected to it instead.
 */
package com.galvino.ne.general;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galvino.ne.R;

public class SnackbarClass {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;

  public SnackbarClass() {
      init$0();
  }

  /**
   * view is what Snackbar.make uses to find a parent to attach to; context supplies only the
   * resources for the action label and colour.
   */
  public void Snackbar(View view, Context context, String message){
      IncrementalChange localIncrementalChange = $change;
      if (localIncrementalChange != null) {
          localIncrementalChange._access$dispatch("Snackbar.(Landroid/view/View;Landroid/content/Context;Ljava/lang/String;)V", new Object[]{this, view, context, message});
          return;
      }
      // Each builder call returns the same Snackbar, so the action and its colour are applied
      // before show.
      Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
              .setAction(context.getResources().getText(R.string.action_ok), new SnackbarClass$1(this))
              .setActionTextColor(context.getResources().getColor(android.R.color.holo_red_light));

      // Nothing appears until show() queues the Snackbar for display.
      snack.show();
  }

  /**
   * Package-private entry that lets init$1 run whichever constructor args[1] names.
   */
  SnackbarClass(Object[] args, InstantReloadException e) {
      init$1(args, e);
  }

  // Instant Run entry point for calling the Object super methods of an instance
  public static Object access$super(SnackbarClass snackbarClass, String method, Object... args) {
      // Any Throwable from a super call is rethrown unchanged through rethrow$.
      try {
          Object result;
          // Each case matches the hash of one method descriptor; an unknown string throws and
          // names the string, its hash and this class.
          switch (method.hashCode()) {
              case -2128160755:
                  result = snackbarClass.super$toString();
                  break;
              case -1554832987:
                  snackbarClass.super$finalize();
                  result = null;
                  break;
              case -1021472056:
                  snackbarClass.super$wait(((Number) args[0]).longValue());
                  result = null;
                  break;
              case 201261558:
                  result = snackbarClass.super$getClass();
                  break;
              case 1403628309: {
                  int hashCode = snackbarClass.super$hashCode();
                  result = new Integer(hashCode);
                  break;
              }
              case 1814730534: {
                  boolean equals = snackbarClass.super$equals(args[0]);
                  result = new Boolean(equals);
                  break;
              }
              case 2025021518:
                  result = snackbarClass.super$clone();
                  break;
              default:
                  throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                          method, Integer.valueOf(method.hashCode()), "com/galvino/ne/general/SnackbarClass"));
          }
          return result;
      } catch (Throwable undeclared) {
          throw rethrow$(undeclared);
      }
  }

  /**
   * Nothing happens when $change is null. Otherwise it fetches init$args, runs the named
   * constructor through init$1, and dispatches init$body with this in slot 0.
   */
  private void init$0() {
      IncrementalChange localIncrementalChange = $change;
      if (localIncrementalChange != null) {
          Object[] args = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/general/SnackbarClass;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
          Object[] bodyArgs = (Object[]) args[0];
          init$1(args, null);
          bodyArgs[0] = this;
          localIncrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/general/SnackbarClass;[Ljava/lang/Object;)V", bodyArgs);
      }
  }

  // Runs the constructor named in args[1] for an Instant Run reload
  private void init$1(Object[] args, InstantReloadException e) {
      // One case reruns init$0, one does nothing, and any other constructor name throws
      // InstantReloadException.
      String constructor = (String) args[1];
      switch (constructor.hashCode()) {
          case -2034534814:
              init$0();
              break;
          case -1968665286:
              break;
          default:
              throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                      constructor, Integer.valueOf(constructor.hashCode()), "com/galvino/ne/general/SnackbarClass"));
      }
  }

  /**
   * The cast to T lets checked exceptions escape undeclared, and the method never returns
   * normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
  }

  private String super$toString() {
      return super.toString();
  }

  private void super$finalize() throws Throwable {
      super.finalize();
  }

  private void super$wait(long timeout) throws InterruptedException {
      super.wait(timeout);
  }

  private Class super$getClass() {
      return super.getClass();
  }

  private int super$hashCode() {
      return super.hashCode();
  }

  private boolean super$equals(Object other) {
      return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
      return super.clone();
  }
}
