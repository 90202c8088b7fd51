package heuristic;

import javaff.data.GroundFact;
import javaff.search.UnreachableGoalException;

/**
 * An estimate of the number of actions that reach a goal.
 */
public interface Heuristic {
	/**
	 * The implementations here throw UnreachableGoalException when the goal cannot be reached.
	 */
	double getEstimate(GroundFact goal) throws UnreachableGoalException;
}
