package com.game.mix;

/**
 * Enumerator over an ObjectList. setList records the list's modCount. checkConcurrency then fails
 * through ArrayUtil.fail if the list's modCount has changed since then, so setList must be called
 * before any check.
 */
abstract class ListEnumerator2 extends Enumerator {
	ObjectList list = null;
	int expectedModCount = 0;
	int cursor = 0;
	int mark = 0;

	public final ListEnumerator2 setList(ObjectList list) {
		super.reset();

		this.list = list;
		expectedModCount = list.modCount;

		return this;
	}

	public final void checkConcurrency() {
		if (list.modCount != expectedModCount) {
			ArrayUtil.fail("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
}
