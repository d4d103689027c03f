package com.galvino.ne;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {
  public static transient volatile IncrementalChange $change;

  public static final String APPLICATION_ID = "com.galvino.ne";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final long serialVersionUID = 0L;
  
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public BuildConfig() {
    initBody();
  }

  BuildConfig(Object[] src_args, InstantReloadException $ignored) {
    initDispatch(src_args, $ignored);
  }

  public static Object access$super(BuildConfig config, String signature, Object... args) {
    try {
      Object result;
      switch (signature.hashCode()) {
        case -2128160755:
          result = config.super$toString();
          break;
        case -1554832987:
          config.super$finalize();
          result = null;
          break;
        case -1021472056:
          config.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = config.super$getClass();
          break;
        case 1403628309: {
          int hashCode = config.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = config.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = config.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/BuildConfig" }));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private void initBody() {
    IncrementalChange change = $change;
    if (change != null) { 
      Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/galvino/ne/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] {null, new Object[0]});
      Object[] bodyArgs = (Object[]) args[0];
      initDispatch(args, null);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/galvino/ne/BuildConfig;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  private void initDispatch(Object[] src_args, InstantReloadException $ignored) {
    String src_signature = (String) src_args[1];
    switch (src_signature.hashCode()) {
      case -1968665286: break;
      case 1844003814: initBody(); break;
      default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { src_signature, Integer.valueOf(src_signature.hashCode()), "com/galvino/ne/BuildConfig" }));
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
