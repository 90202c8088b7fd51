/*
 * Set helpers that test whether a set of facts satisfies a landmark: a conjunctive landmark needs
 * all its facts present, a disjunctive one at least one.
 */
package util;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javaff.data.Fact;
import javaff.data.strips.Not;

import landmark.Landmark;
import landmark.LandmarkType;

public class SetUtil {
	
	public static <T> Set<T> intersect(Set<T> set1, Set<T> set2) {
		// Works on a copy, so neither argument is modified.
		Set<T> intersection = new HashSet<T>(set1);
	    intersection.retainAll(set2);
	    return intersection;
	}
	
	/**
	 * A subset test: it returns true when every element of set2 is in set1, and also when set2 is
	 * empty.
	 */
	private static <T> boolean contains(Set<T> set1, Set<T> set2) {
		for(T t : set2) {
			if(!set1.contains(t)) {
				return false;
			}
		}
	    return true;
	}

	// Method created to cover disjunctive landmark, as we just need ONE of its elements to be "contained".
	public static boolean contains(Set<Fact> set, Landmark landmark) {
		if(landmark.getType().equals(LandmarkType.CONJUNCTIVE))
			return contains(set, landmark.getFacts());
		else if(landmark.getType().equals(LandmarkType.DISJUNCTIVE))
			return !SetUtil.intersect(set, landmark.getFacts()).isEmpty();
		else throw new RuntimeException("Landmark type not expected: "+landmark.getType());
	}

	/**
	 * Unwraps each negated literal to its inner fact and then applies the landmark test to those
	 * facts.
	 */
	public static boolean containsNot(Set<Not> set, Landmark landmark) {
		final Set<Fact> notFacts = getSetOfFacts(set);
		return SetUtil.contains(notFacts,landmark);
	}

	private static Set<Fact> getSetOfFacts(Set<Not> set) {
		return set.stream().map(Not::getLiteral).collect(Collectors.toSet());
	}
}
