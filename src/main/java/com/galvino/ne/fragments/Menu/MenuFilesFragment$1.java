/*
 * Routes signature-named calls to Object's methods for MenuFilesFragment$1 instances. The
 * constructor accepts exactly one signature hash, and access$super matches seven hashes to private
 * super$ wrappers. An unknown hash in either place throws InstantReloadException with the
 * signature, its hash and the class path. Every throwable raised while dispatching is rethrown
 * unchanged by rethrow$.
 */
package com.galvino.ne.fragments.Menu;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MenuFilesFragment$1 {
  /**
   * Because the field is static, one value is shared by all instances; volatile makes a write from
   * one thread visible to later reads in others.
   */
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;

  // Only the Object constructor signature is accepted; anything else is rejected.
  MenuFilesFragment$1(Object[] args, InstantReloadException marker) {
    // A missing or non-String args[1] throws before any hash is compared.
    String signature = (String) args[1];
    switch (signature.hashCode()) {
      case -1968665286:
        return;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/Menu/MenuFilesFragment$1"));
    }
  }

  // Dispatches a call to one of the superclass methods, selected by the hash of its signature.
  public static Object access$super(MenuFilesFragment$1 instance, String signature, Object... args) {
    try {
      Object result;
      // Only the hash is compared, so the matching case is found with a single int switch.
      switch (signature.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          instance.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = instance.super$getClass();
          break;
        case 1403628309:
          {
            // The int from Object.hashCode is boxed so that every case can return through the
            // Object result.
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
              signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/Menu/MenuFilesFragment$1"));
      }
      return result;
    } catch (Throwable throwable) {
      // Checked exceptions such as InterruptedException reach the caller even though access$super
      // declares none.
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The RuntimeException return type only lets callers write throw rethrow$(...) so that the
    // branch ends there.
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

  /**
   * The result is the runtime class, MenuFilesFragment$1 or a subclass of it.
   */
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
    // Object.clone throws CloneNotSupportedException here because this class is not Cloneable.
    return super.clone();
  }
}
