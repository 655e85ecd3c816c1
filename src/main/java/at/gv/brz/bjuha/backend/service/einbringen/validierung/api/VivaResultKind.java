/*
 * Hand-written enumeration of the four severities, each with a fixed ordinal. The constructor
 * registers every instance in a label map and in a doubly linked list kept in declaration order.
 * This supports lookup by label, iteration, and ordering by ordinal. readResolve maps deserialized
 * copies back to the canonical instance, so identity-based equals stays valid.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.api;

import java.io.InvalidObjectException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VivaResultKind implements Comparable, Serializable {

	private static final long serialVersionUID = -3506733973870826191L;

	private final int                ord;

	// static data members
	private static int                size    = 0;
	/**
	 * These static fields must stay declared above the public constants. Static initializers run
	 * in textual order, so moving them below would leave nameMap null when the constructors run,
	 * and would reset size, first and last afterwards.
	 */
	private static Map                nameMap = new HashMap(3);
	private static VivaResultKind first   = null;
	private static VivaResultKind last    = null;

	private final String label;

	private VivaResultKind prev;
	private VivaResultKind next;

	// public static instances

	public static final VivaResultKind OK        = new VivaResultKind("OK", 0);
	public static final VivaResultKind HINWEIS = new VivaResultKind("HINWEIS", 1);

	public static final VivaResultKind HINDERNIS        = new VivaResultKind("HINDERNIS", 2);
	public static final VivaResultKind ERROR        = new VivaResultKind("ERROR", 3);

	/**
	 * Private, so the four constants are the only instances. Each call increments size, registers
	 * its label in nameMap and appends itself after the current last element.
	 */
	private VivaResultKind(String label, int ord) {
		this.label = label;
		this.ord = ord;

		size++;
		nameMap.put(label, this);

		if (first == null) {
			first = this;
		}
		if (last != null) {
			prev = last;
			last.next = this;
		}
		last = this;
	}

	// Comparable implementation

	@Override
	public int compareTo(Object obj) {
		// Returns the difference of the ordinals; for example, HINWEIS (1) compared with ERROR (3)
		// gives -2. Ordinals range from 0 to 3, so the subtraction cannot overflow. An argument of
		// another type throws ClassCastException.
		return ord - ((VivaResultKind) obj).ord;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity comparison is enough here, because the private constructor and readResolve keep
		// exactly one instance per label.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	// serialization methods

	private Object readResolve() throws InvalidObjectException {
		// Returns the canonical instance for the deserialized label, and rejects a label that is
		// not one of the four.
		VivaResultKind r = VivaResultKind.get(label);
		if (r != null) { // found matching Type
			return r;
		} else { // no matching Type
			String msg = "invalid deserialized object:  label = ";
			throw new InvalidObjectException(msg + label);
		}
	}

	// static methods

	public static VivaResultKind get(String label) {
		// Returns null for an unknown label.
		return (VivaResultKind) nameMap.get(label);
	}

	@Override
	public String toString() {
		return label;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// effectively disable cloning
		throw new CloneNotSupportedException();
	}

	// iteration over all instances in declaration order

	public static Iterator iterator() {
		// Follows the next links from first, yielding OK, HINWEIS, HINDERNIS, ERROR in that order.
		return new Iterator() {
			private VivaResultKind current = VivaResultKind.first;

			@Override
			public boolean hasNext() {
				return current != null;
			}

			@Override
			public Object next() {
				VivaResultKind r = current;
				current = current.next();
				return r;
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	// attribute methods

	public int ord() {
		return ord;
	}

	public static int size() {
		return size;
	}

	public static VivaResultKind first() {
		return first;
	}

	public static VivaResultKind last() {
		return last;
	}

	public VivaResultKind prev() {
		return prev;
	}

	public VivaResultKind next() {
		return next;
	}

}
