/*
 * Dispatches Object's methods on a SubMenuFragment$1 instance by the hashCode of a signature
 * string. The constructor checks args[1] against one accepted hash, and access$super sends each of
 * seven hashes to its matching private super$ wrapper. An unmatched hash raises
 * InstantReloadException naming the signature, its hash and the class path. rethrow$ lets any
 * exception from a wrapper escape without being wrapped.
 */
package com.galvino.ne.fragments.Menu;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SubMenuFragment$1 {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;

  // Only the Object constructor signature is accepted; anything else is rejected.
  SubMenuFragment$1(Object[] args, InstantReloadException marker) {
    // Casting args[1] requires at least two elements with a String in the second slot; marker
    // plays no part in the check.
    String signature = (String) args[1];
    switch (signature.hashCode()) {
      case -1968665286:
        return;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/Menu/SubMenuFragment$1"));
    }
  }

  // Dispatches a call to one of the superclass methods, selected by the hash of its signature.
  public static Object access$super(SubMenuFragment$1 instance, String signature, Object... args) {
    try {
      Object result;
      switch (signature.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          // The timeout is read from args[0] as any Number and converted with longValue, so the
          // caller must hold this instance's monitor.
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
            // equals compares args[0] by identity through Object.equals, and the boolean is boxed
            // as Boolean.
            boolean equals = instance.super$equals(args[0]);
            result = new Boolean(equals);
            break;
          }
        case 2025021518:
          result = instance.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/Menu/SubMenuFragment$1"));
      }
      return result;
    } catch (Throwable throwable) {
      // The catch covers the default branch as well, so that InstantReloadException is thrown
      // again unchanged.
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // After erasure the cast to T is not checked, so the same throwable object is thrown.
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
    // Object.equals is true only when other is this same instance.
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
