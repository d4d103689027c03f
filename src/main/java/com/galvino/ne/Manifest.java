/*
 * Declares the app's permission name as a constant, and wraps the plain Object constructors and
 * methods of Manifest and its nested permission class in a hook layer. When the static $change
 * field holds an IncrementalChange, each constructor hands its setup to that object in two
 * dispatch calls. The hook can also reach the Object methods through access$super, which takes a
 * signature string and boxed arguments and calls the private super$ helpers. When $change is null,
 * a constructor does nothing beyond Object's own construction. A signature whose hash matches no
 * case ends in InstantReloadException.
 */
package com.galvino.ne;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class Manifest {

  /**
   * Shared by every instance and read once per constructor call. It is volatile, so a value set on
   * one thread is seen by constructors on other threads. Null means no replacement is active.
   */
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;

  public Manifest() {
    initBody();
  }

  /**
   * Takes the dispatcher's argument array instead of calling initBody, so a replacement can build
   * the object without running the hook again, unless initDispatch selects that path.
   */
  Manifest(Object[] src_args, InstantReloadException $ignored) {
    initDispatch(src_args, $ignored);
  }

  /**
   * Picks the Object method by the hash of signature, and returns its result boxed, or null for
   * void methods. Arguments arrive boxed: the wait case reads args[0] as any Number and converts
   * it to long. A missing or non-numeric argument therefore throws, and the catch passes that
   * failure on unchanged.
   */
  public static Object access$super(Manifest manifest, String signature, Object... args) {
    try {
      Object result;
      switch (signature.hashCode()) {
        case -2128160755:
          result = manifest.super$toString();
          break;
        case -1554832987:
          manifest.super$finalize();
          result = null;
          break;
        case -1021472056:
          manifest.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = manifest.super$getClass();
          break;
        case 1403628309: {
          int hashCode = manifest.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = manifest.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = manifest.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/Manifest" }));
      }
      return result;
    } catch (Throwable undeclared) {
      // Also covers the InstantReloadException from the default case. Any checked exception from
      // finalize, wait or clone leaves here as it was thrown.
      throw rethrow(undeclared);
    }
  }

  /**
   * Copies $change into a local first, so the null check and both dispatch calls use the same
   * object even if the field changes meanwhile. The first call returns an array: element 0 is
   * itself the argument array for the body call, and element 1 is the signature that initDispatch
   * switches on. Slot 0 of the inner array is set to this before the second call runs the body.
   */
  private void initBody() {
    IncrementalChange change = $change;
    if (change != null) { 
      Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/Manifest;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] {null, new Object[0]});
      Object[] bodyArgs = (Object[]) args[0];
      initDispatch(args, null);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/galvino/ne/Manifest;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  /**
   * Casts slot 1 to String, so a short array or a non-String there fails before the switch. One
   * known hash does nothing more, another runs initBody, and any other hash throws.
   */
  private void initDispatch(Object[] src_args, InstantReloadException $ignored) {
    String src_signature = (String) src_args[1];
    switch (src_signature.hashCode()) {
      case -1968665286:
        break;
      case 1706187143:
        initBody();
        break;
      default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { src_signature, Integer.valueOf(src_signature.hashCode()), "com/galvino/ne/Manifest" }));
    }
  }

  /**
   * The cast to T is unchecked and erased, so the same Throwable leaves unchanged, whether checked
   * or not. The RuntimeException return type only lets callers write throw rethrow(...); the
   * method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    throw (T) exception;
  }

  public static final class permission {
  public static transient volatile IncrementalChange $change;
  /**
   * A compile-time constant, so code that reads it gets the string copied in at build time.
   */
  public static final String C2D_MESSAGE = "com.galvino.ne.permission.C2D_MESSAGE";
  public static final long serialVersionUID = 0L;

    public permission() {
      initBody();
    }

    permission(Object[] src_args, InstantReloadException $ignored) {
      initDispatch(src_args, $ignored);
    }

    /**
     * Same dispatch as the outer access$super, but its error text names the nested class.
     */
    public static Object access$super(permission permission1, String signature, Object... args) {
      try {
        Object result;
        switch (signature.hashCode()) {
          case -2128160755:
            result = permission1.super$toString();
            break;
          case -1554832987:
            permission1.super$finalize();
            result = null;
            break;
          case -1021472056:
            permission1.super$wait(((Number) args[0]).longValue());
            result = null;
            break;
          case 201261558:
            result = permission1.super$getClass();
            break;
          case 1403628309: {
            int hashCode = permission1.super$hashCode();
            result = new Integer(hashCode);
            break;
          }
          case 1814730534: {
            boolean equals = permission1.super$equals(args[0]);
            result = new Boolean(equals);
            break;
          }
          case 2025021518:
            result = permission1.super$clone();
            break;
          default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/Manifest$permission" }));
        }
        return result;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Same two-step hook handoff as the outer initBody, using signatures that name the nested
     * class.
     */
    private void initBody() {
      IncrementalChange change = $change;
      if (change != null) { 
        Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/Manifest$permission;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] {null, new Object[0]});
        Object[] bodyArgs = (Object[]) args[0];
        initDispatch(args, null);
        bodyArgs[0] = this;
        change._access$dispatch("init$body.(Lcom/galvino/ne/Manifest$permission;[Ljava/lang/Object;)V", bodyArgs);
      }
    }

    private void initDispatch(Object[] src_args, InstantReloadException $ignored) {
      String src_signature = (String) src_args[1];
      switch (src_signature.hashCode()) {
        case -1968665286:
          break;
        case 1552729850:
          initBody();
          break;
        default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { src_signature, Integer.valueOf(src_signature.hashCode()), "com/galvino/ne/Manifest$permission" }));
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      throw (T) exception;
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

  /**
   * Each helper calls the Object method through super. access$super needs these because code
   * outside this class cannot invoke super on an instance.
   */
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
