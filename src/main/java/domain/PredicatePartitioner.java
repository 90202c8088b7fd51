package domain;

import java.util.Set;

import javaff.data.Action;
import javaff.data.Fact;

/**
 * Partitions the grounded facts by how the actions use them.
 */
public class PredicatePartitioner {

	/**
	 * Needed by some action, never added nor deleted.
	 */
	public static boolean isStrictlyActivating(Fact fact, Set<Action> actions) {
		// A fact in no action's preconditions, adds or deletes falls in none of the three
		// categories.
		return isPrecondition(fact, actions) && !isAdded(fact, actions) && !isDeleted(fact, actions);
	}

	/**
	 * Needed by some action and deleted, never added.
	 */
	public static boolean isUnstableActivating(Fact fact, Set<Action> actions) {
		return isPrecondition(fact, actions) && isDeleted(fact, actions) && !isAdded(fact, actions);
	}

	/**
	 * Added, never deleted and needed by no action.
	 */
	public static boolean isStrictlyTerminal(Fact fact, Set<Action> actions) {
		return isAdded(fact, actions) && !isDeleted(fact, actions) && !isPrecondition(fact, actions);
	}

	private static boolean isPrecondition(Fact fact, Set<Action> actions) {
		return actions.stream().anyMatch(a -> a.getPreconditions().contains(fact));
	}

	private static boolean isAdded(Fact fact, Set<Action> actions) {
		return actions.stream().anyMatch(a -> a.getAddPropositions().contains(fact));
	}

	private static boolean isDeleted(Fact fact, Set<Action> actions) {
		// Delete effects hold negated literals, so each is unwrapped to its literal before
		// comparing with the fact.
		return actions.stream().anyMatch(a -> a.getDeletePropositions().stream().anyMatch(not -> not.getLiteral().equals(fact)));
	}
}
