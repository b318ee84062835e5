package com.dorbefen.locationmanager.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class ReflectionHelperTest {
	static class Base { private String name = "base"; Base next; }
	static class Child extends Base { }

	@Test
	public void superclassFieldIsReadAndWritten() {
		Child c = new Child();
		assertEquals("base", ReflectionHelper.getFieldValue(c, "name"));
		ReflectionHelper.setFieldValue(c, "name", "changed");
		assertEquals("changed", ReflectionHelper.getFieldValue(c, "name", String.class));
		assertSame(ReflectionHelper.createFieldAccessor(Child.class, "name"), ReflectionHelper.createFieldAccessor(Child.class, "name"));
		try {
			ReflectionHelper.getFieldValue(c, "name", Integer.class);
			fail();
		} catch (ClassCastException expected) { }
	}

	@Test
	public void chainedAccessorStopsAtNullFirstHop() {
		ReflectionHelper.FieldAccessor next = ReflectionHelper.createFieldAccessor(Base.class, "next");
		ReflectionHelper.FieldAccessor name = ReflectionHelper.createFieldAccessor(Base.class, "name");
		ReflectionHelper.ChainedAccessor chain = ReflectionHelper.createChainedAccessor(next, name);
		Child root = new Child();
		assertNull(chain.invoke(root));
		root.next = new Base();
		assertEquals("base", chain.invoke(root));
		assertEquals("base", ReflectionHelper.createChainedAccessor(ReflectionHelper.lift(next), name).invoke(root));
	}

	@Test
	public void missingFieldIsReported() {
		try {
			ReflectionHelper.getFieldValue(new Child(), "absent");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("Field not found: absent"));
			assertTrue(e.getCause() instanceof NoSuchFieldException);
		}
	}
}
