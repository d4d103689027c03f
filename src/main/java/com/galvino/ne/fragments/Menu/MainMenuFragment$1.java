/*
 * Lets a caller run Object's own methods on a MainMenuFragment$1 instance by naming a signature
 * string instead of calling them directly. The constructor and access$super both switch on the
 * signature's hashCode, and a hash with no case throws InstantReloadException. That exception
 * carries the signature, its hash and this class's path. Each matched case goes to a private
 * super$ wrapper, and any throwable leaves through rethrow$.
 */
package com.galvino.ne.fragments.Menu;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainMenuFragment$1 {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;

  // Only the Object constructor signature is accepted; anything else is rejected.
  MainMenuFragment$1(Object[] args, InstantReloadException marker) {
    // The signature must be a String at args[1], so a shorter array, a non-String or null fails
    // here before the switch; marker is not read.
    String signature = (String) args[1];
    switch (signature.hashCode()) {
      case -1968665286:
        return;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/Menu/MainMenuFragment$1"));
    }
  }

  // Dispatches a call to one of the superclass methods, selected by the hash of its signature.
  public static Object access$super(MainMenuFragment$1 instance, String signature, Object... args) {
    try {
      Object result;
      // Void targets leave null as the result, while int and boolean results come back wrapped as
      // Integer and Boolean.
      switch (signature.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          // Any Number subtype is accepted as the timeout, so an Integer 500 becomes 500L. The
          // caller must also hold this instance's monitor, or wait throws
          // IllegalMonitorStateException.
          instance.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = instance.super$getClass();
          break;
        case 1403628309:
          {
            int hashCode = instance.super$hashCode();
            result = new Integer(hashCode);
            break;
          }
        case 1814730534:
          {
            boolean equals = instance.super$equals(args[0]);
            result = new Boolean(equals);
            break;
          }
        case 2025021518:
          result = instance.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/Menu/MainMenuFragment$1"));
      }
      return result;
    } catch (Throwable throwable) {
      // The catch also takes the default branch's InstantReloadException and passes it on
      // unchanged, along with undeclared checked exceptions.
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is erased, so this cast is not checked at run time and the original throwable is thrown as
    // it is.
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
    // The class does not implement Cloneable, so this call throws CloneNotSupportedException.
    return super.clone();
  }
}
