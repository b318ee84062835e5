package com.dorbefen.locationmanager.util;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectionHelperTest {
	static class Base { private String name = "base"; Base next; }
	static class Child extends Base { }
	static class Made { final String s; private Made(String s, int n) { if (n < 0) throw new IllegalStateException(); this.s = s + n; } }

	@Test
	public void fieldAccessorsAreCachedAndChained() throws Exception {
		ReflectionHelper.FieldAccessor name = ReflectionHelper.createFieldAccessor(Base.class.getDeclaredField("name"));
		// The k -> null mapper would give null on a cache miss, so assertSame proves
		// createFieldAccessor cached under "<class name>.name".
		assertSame(name, ReflectionHelper.computeCached(ReflectionHelper.fieldAccessorCache, Base.class.getName() + ".name", k -> null));
		Base root = new Base();
		root.next = new Base();
		name.set(root.next, "deep");
		ReflectionHelper.ChainedAccessor next = ReflectionHelper.lift(ReflectionHelper.createFieldAccessor(Base.class, "next"));
		assertEquals("deep", ReflectionHelper.createChainedAccessor(next, name).invoke(root));
		assertEquals("deep", ReflectionHelper.getChained(next, name, root));
		// root.next has a null next, so the chain yields null instead of throwing.
		assertNull(ReflectionHelper.createChainedAccessor(next, name).invoke(root.next));
		assertNull(ReflectionHelper.getChained(ReflectionHelper.nullChainedAccessor(), name, root));
	}

	@Test
	public void superclassFieldIsReadAndWritten() {
		Child c = new Child();
		// The field is private in Base; the lookup climbs from Child to its superclass.
		assertEquals("base", ReflectionHelper.getFieldValue(c, "name"));
		ReflectionHelper.setFieldValue(c, "name", "changed");
		assertEquals("changed", ReflectionHelper.getFieldValue(c, "name", String.class));
		// Repeated lookups return the cached accessor instance.
		assertSame(ReflectionHelper.createFieldAccessor(Child.class, "name"), ReflectionHelper.createFieldAccessor(Child.class, "name"));
		// The typed getter casts the value, so a wrong type fails with ClassCastException.
		assertThrows(ClassCastException.class, () -> ReflectionHelper.getFieldValue(c, "name", Integer.class));
		RuntimeException e = assertThrows(RuntimeException.class, () -> ReflectionHelper.getFieldValue(c, "absent"));
		assertTrue(e.getMessage().contains("Field not found: absent") && e.getCause() instanceof NoSuchFieldException);
		// A lambda accessor only supplies get; its set throws.
		assertThrows(UnsupportedOperationException.class, () -> ((ReflectionHelper.FieldAccessor) o -> o).set(1, 2));
	}

	@Test
	public void constructorsConstantsAndLocks() {
		ReflectionHelper.ConstructorInvoker c = ReflectionHelper.createConstructorInvoker(Made.class, String.class, int.class);
		assertEquals("a1", ((Made) c.invoke("a", 1)).s);
		// An exception thrown inside the constructor is wrapped in a RuntimeException whose cause
		// is InvocationTargetException.
		assertTrue(assertThrows(RuntimeException.class, () -> c.invoke("a", -1)).getCause() instanceof InvocationTargetException);
		assertTrue(assertThrows(RuntimeException.class, () -> ReflectionHelper.createConstructorInvoker(Made.class)).getMessage().startsWith("Constructor not found"));
		// The constant provider ignores its argument.
		assertEquals(5, ReflectionHelper.createConstantProvider(null, 5).invoke("x"));
		Object lock = ReflectionHelper.getOrCreateLock("k");
		assertSame(lock, ReflectionHelper.getOrCreateLock("k"));
		assertNotSame(lock, ReflectionHelper.getOrCreateLock("j"));
	}
}
