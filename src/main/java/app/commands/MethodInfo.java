package app.commands;

import events.EmptyParams;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Signature of a handler method: name, single parameter type and return type.
 */

class MethodInfo {
	private String name;
	private Class parameterType;
	private Class returnType;
	private boolean accessible;

	private MethodInfo() {
	}

	/**
	 * Returns null for methods with more than one parameter; a method without
	 * parameters gets EmptyParams.class as its parameter type.
	 */
	public static MethodInfo create(Method method) {
		Class[] parameters = method.getParameterTypes();
		if (parameters.length > 1)
			return null;
		MethodInfo mi = new MethodInfo();
		mi.parameterType = parameters.length == 1 ? parameters[0] : EmptyParams.class;
		mi.returnType = method.getReturnType();
		mi.name = method.getName();
		int modifiers = method.getModifiers();
		// Public or protected counts as accessible; package-private and private do not.
		mi.accessible = ((modifiers & Modifier.PUBLIC) == Modifier.PUBLIC) || ((modifiers & Modifier.PROTECTED) == Modifier.PROTECTED);
		return mi;
	}

	public boolean isAccessible() {
		return accessible;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof MethodInfo) {
			MethodInfo that = (MethodInfo) obj;
			// Accessibility is left out, so methods differing only in modifiers are equal.
			return this.name.equals(that.name) && this.parameterType.equals(that.parameterType) && this.returnType.equals(that.returnType);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals; int overflow simply wraps.
		return this.name.hashCode() * 1000 + this.parameterType.hashCode() + this.returnType.hashCode();
	}
}
