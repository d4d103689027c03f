/*
 * Gives a class with no behaviour of its own a hook layer. It has a constructor that accepts a
 * dispatcher's argument array, and an access$super entry that reaches the Object methods through
 * private super$ helpers. The constructor checks the signature in slot 1 and returns for the one
 * hash it knows; any other hash throws InstantReloadException. The only state is the static
 * $change field.
 */
package com.galvino.ne.fragments.HelpDeskFragments;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class FAQsFragment$1 {
public static transient volatile IncrementalChange $change;
public static final long serialVersionUID = 0L;

/**
 * The only constructor, so every instance is made this way. A src_args shorter than two elements,
 * or a non-String in slot 1, fails before the switch.
 */
FAQsFragment$1(Object[] src_args, InstantReloadException $ignored) {
String src_signature = (String) src_args[1];
switch (src_signature.hashCode()) {
case -1968665286: return;
default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { src_signature, Integer.valueOf(src_signature.hashCode()), "com/galvino/ne/fragments/HelpDeskFragments/FAQsFragment$1" }));
}
}

/**
 * Boxes each result and returns null for void methods. Any failure, including a bad or missing
 * args element, leaves through rethrow unchanged.
 */
public static Object access$super(FAQsFragment$1 instance, String signature, Object... args) {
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
instance.super$wait(((Number) args[0]).longValue());
result = null;
break;
case 201261558:
result = instance.super$getClass();
break;
case 1403628309: {
int hashCode = instance.super$hashCode();
result = new Integer(hashCode);
break;
}
case 1814730534: {
boolean equals = instance.super$equals(args[0]);
result = new Boolean(equals);
break;
}
case 2025021518:
result = instance.super$clone();
break;
default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/fragments/HelpDeskFragments/FAQsFragment$1" }));
}
return result;
} catch (Throwable undeclared) {
throw rethrow(undeclared);
}
}

/**
 * The erased, unchecked cast lets checked exceptions leave methods that do not declare them.
 */
private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable exception) throws T {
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
