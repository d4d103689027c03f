/*
 * Click listener for the action of the Snackbar that SnackbarClass.Snackbar shows, holding a
 * reference to the SnackbarClass that created it. Its onClick has no body of its own: it forwards
 * to $change when that is set and otherwise does nothing, so a tap on the action is handled by the
 * Snackbar alone. The remaining members let construction and calls to the Object methods be
 * redirected while $change is set.
 */
package com.galvino.ne.general;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SnackbarClass$1
  implements View.OnClickListener
{
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  /**
   * The creating SnackbarClass; init$0 assigns it before checking $change, so it is set on both
   * paths.
   */
  public SnackbarClass this$0;

  public SnackbarClass$1(SnackbarClass snackbarClass)
  {
      init$0(snackbarClass);
  }

  /**
   * Returns without any effect when $change is null.
   */
  public void onClick(View view) {
      IncrementalChange localIncrementalChange = $change;
      if (localIncrementalChange != null)
          localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
  }

  SnackbarClass$1(Object[] args, InstantReloadException e)
  {
      init$1(args, e);
  }

  // Instant Run entry point for calling the Object super methods of an instance
  public static Object access$super(SnackbarClass$1 listener, String method, Object... args)
  {
      // Checked exceptions from the super calls pass out unchanged through rethrow$.
      try {
          Object result;
          // Each case matches the hash of one method descriptor and calls one super$ helper; any
          // other string throws InstantReloadException.
          switch (method.hashCode()) {
              case -2128160755:
                  result = listener.super$toString();
                  break;
              case -1554832987:
                  listener.super$finalize();
                  result = null;
                  break;
              case -1021472056:
                  listener.super$wait(((Number) args[0]).longValue());
                  result = null;
                  break;
              case 201261558:
                  result = listener.super$getClass();
                  break;
              case 1403628309: {
                  int hashCode = listener.super$hashCode();
                  result = new Integer(hashCode);
                  break;
              }
              case 1814730534: {
                  boolean equals = listener.super$equals(args[0]);
                  result = new Boolean(equals);
                  break;
              }
              case 2025021518:
                  result = listener.super$clone();
                  break;
              default:
                  throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                          method, Integer.valueOf(method.hashCode()), "com/galvino/ne/general/SnackbarClass$1"));
          }
          return result;
      } catch (Throwable undeclared) {
          throw rethrow$(undeclared);
      }
  }

  /**
   * If $change is set, it fetches init$args, runs the named constructor through init$1, and
   * dispatches init$body with this in slot 0 of bodyArgs.
   */
  private void init$0(SnackbarClass xthis)
  {
      IncrementalChange localIncrementalChange = $change;
      this.this$0 = xthis;
      if (localIncrementalChange != null) {
          Object[] args = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/general/SnackbarClass$1;Lcom/galvino/ne/general/SnackbarClass;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, xthis, new Object[0]});
          Object[] bodyArgs = (Object[]) args[0];
          init$1(args, null);
          bodyArgs[0] = this;
          localIncrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/general/SnackbarClass$1;Lcom/galvino/ne/general/SnackbarClass;[Ljava/lang/Object;)V", bodyArgs);
      }
  }

  // Runs the constructor named in args[1] for an Instant Run reload
  private void init$1(Object[] args, InstantReloadException e)
  {
      // One case does nothing, and one casts args[2] to SnackbarClass and reruns init$0; any other
      // name throws.
      String constructor = (String) args[1];
      switch (constructor.hashCode()) {
          case -1968665286:
              break;
          case -230274653:
              init$0((SnackbarClass) args[2]);
              break;
          default:
              throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                      constructor, Integer.valueOf(constructor.hashCode()), "com/galvino/ne/general/SnackbarClass$1"));
      }
  }

  /**
   * The cast to T lets any Throwable leave access$super undeclared; the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
      throw (T) thrown;
  }

  private String super$toString()
  {
      return super.toString();
  }

  private void super$finalize() throws Throwable
  {
      super.finalize();
  }

  private void super$wait(long timeout) throws InterruptedException
  {
      super.wait(timeout);
  }

  private Class super$getClass()
  {
      return super.getClass();
  }

  private int super$hashCode()
  {
      return super.hashCode();
  }

  private boolean super$equals(Object other)
  {
      return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException
  {
      return super.clone();
  }
}
