/*
 * Caches reflective lookups of constructors and fields in shared concurrent maps and wraps each
 * found member in a small invoker. Each invoker makes its member accessible once and turns checked
 * reflection exceptions into RuntimeException. Cache keys are a class name, a dot, and a member
 * signature, and all lookups go through computeCached. The first caller for a key builds the value
 * and later callers reuse it; a factory that throws stores nothing, so the next call retries.
 * Field accessors can be chained so that a null intermediate value yields null instead of
 * throwing. Constant providers and per-key lock objects follow the same style.
 */
package com.dorbefen.locationmanager.util;

import app.callbacks.SwitchCallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionHelper {

	/**
	 * One monitor object per string key, created on first request and never removed, so all
	 * callers asking for the same key get the same instance.
	 */
	public static final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();
	public static final ConcurrentHashMap<String, Field> fieldCache = new ConcurrentHashMap<>();
	/**
	 * Keys look like "a.B.[int, class java.lang.String]", since Arrays.toString prints each Class
	 * with its kind and name.
	 */
	public static final ConcurrentHashMap<String, Constructor<?>> constructorCache = new ConcurrentHashMap<>();
	/**
	 * The name-based overload keys by the class the search started from and the Field overload by
	 * the declaring class, so an inherited field can end up under two keys.
	 */
	public static final ConcurrentHashMap<String, FieldAccessor> fieldAccessorCache = new ConcurrentHashMap<>();

	// ---------------------------------------------------------------------
	// Basic utilities
	// ---------------------------------------------------------------------
	public static Object getNullValue(Object ignored) {
		// The argument is ignored; the signature matches ChainedAccessor.invoke so it serves as a
		// method reference for an accessor that yields null.
		return null;
	}

	/**
	 * computeIfAbsent runs the factory at most once per absent key; if the factory throws, the
	 * exception reaches the caller and no entry is stored.
	 */
	public static <K, V> V computeCached(ConcurrentHashMap<K, V> cache, K key, ValueFactory<K,V> factory) {
		return cache.computeIfAbsent(key, factory::apply);
	}

	public interface ValueFactory<T, R> {
		R apply(T key);
	}

	// ---------------------------------------------------------------------
	// Constructor invocation
	// ---------------------------------------------------------------------
	@FunctionalInterface
	public interface ConstructorInvoker {
		Object invoke(Object... args);
	}

	/**
	 * Only constructors declared on clazz itself with exactly these parameter types match. The
	 * Constructor is cached, but each call builds a new invoker around it. A missing constructor
	 * throws RuntimeException and is not cached.
	 */
	public static ConstructorInvoker createConstructorInvoker( Class<?> clazz, Class<?>... paramTypes) {
		String key = clazz.getName() + "." + Arrays.toString(paramTypes);
		return createConstructorInvoker(computeCached(constructorCache, key, k -> {
			try {
				return clazz.getDeclaredConstructor(paramTypes);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException("Constructor not found in " + clazz.getName(), e);
			}
		}));
	}

	public static ConstructorInvoker createConstructorInvoker(Constructor<?> c) {
		return new ReflectiveConstructorInvoker(c);
	}

	public static class ReflectiveConstructorInvoker implements ConstructorInvoker {
		public final Constructor<?> constructor;
		public ReflectiveConstructorInvoker(Constructor<?> c) {
			constructor = c;
			// Done once here so that invoke can reach non-public constructors without further
			// checks.
			constructor.setAccessible(true);
		}

		@Override
		public Object invoke(Object... args) {
			try {
				// A null args array is accepted by newInstance for a no-argument constructor.
				return constructor.newInstance(args);
			} catch (Exception e) {
				// Any failure, including an exception thrown inside the constructor itself,
				// becomes unchecked and carries the constructor and the argument count.
				throw new RuntimeException("Constructor invocation failed: " + constructor + " with " + (args == null ? 0 : args.length) + " args", e);
			}
		}
	}

	// ---------------------------------------------------------------------
	// Field access
	// ---------------------------------------------------------------------
	@FunctionalInterface
	public interface FieldAccessor {
		Object get(Object obj);
		/**
		 * Read-only accessors can be written as lambdas; only implementations that override set
		 * can write.
		 */
		default void set(Object obj, Object value) {
			throw new UnsupportedOperationException("set not supported");
		}
	}

	public static class ReflectiveFieldAccessor implements FieldAccessor {
		public final Field field;
		public ReflectiveFieldAccessor(Field f) {
			field = f;
			field.setAccessible(true);
		}
		@Override
		public Object get(Object obj) {
			try {
				// For instance fields, a null or wrongly typed obj makes Field.get throw an
				// unchecked exception that this catch does not handle.
				return field.get(obj);
			} catch (IllegalAccessException e) {
				throw new RuntimeException("Field get failed: " + field.getName(), e);
			}
		}
		@Override
		public void set(Object obj, Object value) {
			try {
				field.set(obj, value);
			} catch (IllegalAccessException e) {
				throw new RuntimeException("Field set failed: " + field.getName(), e);
			}
		}
	}

	public static FieldAccessor createFieldAccessor(Class<?> clazz, String fieldName) {
		String key = clazz.getName() + "." + fieldName;
		// findField walks the superclass chain, so inherited private fields are found; a missing
		// field is not cached and is searched again on the next call.
		return computeCached(fieldAccessorCache, key, k -> {
			try {
				return wrapField(findField(clazz, fieldName), k);
			} catch (NoSuchFieldException e) {
				throw new RuntimeException("Field not found: " + fieldName + " in " + clazz.getName(), e);
			}
		});
	}

	public static FieldAccessor createFieldAccessor(Field f) {
		String key = f.getDeclaringClass().getName() + "." + f.getName();
		return computeCached(fieldAccessorCache, key, new SwitchCallback(0, f));
	}

	public static Object getFieldValue(Object obj, String fieldName) {
		// Resolves against the runtime class of obj, so obj must be non-null, and each subclass
		// gets its own cache entry.
		return createFieldAccessor(obj.getClass(), fieldName).get(obj);
	}

	public static void setFieldValue(Object obj, String fieldName, Object value) {
		createFieldAccessor(obj.getClass(), fieldName).set(obj, value);
	}

	public static <T> T getFieldValue(Object obj, String fieldName, Class<T> expectedType) {
		Object val = getFieldValue(obj, fieldName);
		// Null returns before the type check, so a null field value passes for any expectedType.
		if (val == null) return null;
		if (!expectedType.isInstance(val))
			throw new ClassCastException("Field " + fieldName + " value is not of type " + expectedType.getName());
		return expectedType.cast(val);
	}

	public static FieldAccessor wrapField(Field f, String key) {
		return new ReflectiveFieldAccessor(f);
	}

	/**
	 * Searches clazz first, then each superclass up to Object, but never interfaces. The first
	 * match wins, so a subclass field hides a same-named superclass field.
	 */
	public static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
		Class<?> current = clazz;
		while (current != null) {
			try {
				return current.getDeclaredField(name);
			} catch (NoSuchFieldException ignored) {
				current = current.getSuperclass();
			}
		}
		throw new NoSuchFieldException("Field " + name + " not found in " + clazz.getName() + " hierarchy");
	}

	// ---------------------------------------------------------------------
	// Chained field access
	// ---------------------------------------------------------------------
	@FunctionalInterface
	public interface ChainedAccessor {
		Object invoke(Object root);
	}

	public static class ChainedFieldAccessor implements ChainedAccessor {
		public final FieldAccessor first;
		public final FieldAccessor second;
		public ChainedFieldAccessor(FieldAccessor firstAccessor, FieldAccessor secondAccessor) { first = firstAccessor; second = secondAccessor; }
		@Override
		public Object invoke(Object root) {
			// A null at the first hop returns null instead of passing null to second.get.
			Object mid = first.get(root);
			if (mid == null) return null;
			return second.get(mid);
		}
	}

	public static ChainedAccessor createChainedAccessor(FieldAccessor first, FieldAccessor second) {
		return new ChainedFieldAccessor(first, second);
	}

	public static ChainedAccessor createChainedAccessor(ChainedAccessor first, FieldAccessor second) {
		// Nesting builds longer paths: createChainedAccessor(createChainedAccessor(a, b), c) reads
		// root.a.b.c and stops with null at the first null hop.
		return root -> {
			Object intermediate = first.invoke(root);
			if (intermediate == null) return null;
			return second.get(intermediate);
		};
	}

	public static ChainedAccessor lift(FieldAccessor f) {
		return new SwitchCallback(0, f);
	}

	public static ChainedAccessor nullChainedAccessor() {
		return ReflectionHelper::getNullValue;
	}

	/**
	 * Same result as createChainedAccessor(accessor, second).invoke(root), without allocating the
	 * lambda.
	 */
	public static Object getChained(ChainedAccessor accessor, FieldAccessor second, Object root) {
		Object mid = accessor.invoke(root);
		if (mid == null) return null;
		return second.get(mid);
	}

	// ---------------------------------------------------------------------
	// Constant providers
	// ---------------------------------------------------------------------
	@FunctionalInterface
	public interface ConstantProvider {
		Object invoke(Object... ignore);
	}

	public static class ConstantValueProvider implements ConstantProvider {
		public final Object value;
		public ConstantValueProvider(Object v) { value = v; }
		@Override public Object invoke(Object... ignore) { return value; }
	}

	public static ConstantProvider createConstantProvider(Class<?> ignored, Object value) {
		return new ConstantValueProvider(value);
	}

	// ---------------------------------------------------------------------
	// Lock helpers
	// ---------------------------------------------------------------------
	public static Object getOrCreateLock(String key) {
		// computeIfAbsent is atomic per key, so two threads racing on a new key still receive the
		// same object.
		return locks.computeIfAbsent(key, k -> new Object());
	}

	public static class Replacements {}
}
