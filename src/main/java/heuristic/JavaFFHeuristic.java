package heuristic;

import javaff.JavaFF;
import javaff.data.GroundFact;
import javaff.data.GroundProblem;
import javaff.search.UnreachableGoalException;

/**
 * FF's estimate: the length of a relaxed plan from the problem's initial state to the goal.
 */
public class JavaFFHeuristic implements Heuristic {
	private GroundProblem problem;

	public JavaFFHeuristic(GroundProblem problem) {
		this.problem = problem;
	}

	@Override
	public double getEstimate(GroundFact goal) throws UnreachableGoalException {
		// Always measured from the problem's initial state, whatever state the caller has reached.
		return JavaFF.getRelaxedPlanLength(problem, goal);
	}
}
