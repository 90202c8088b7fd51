package heuristic;

import java.util.Set;

import javaff.data.Action;
import javaff.data.Fact;
import javaff.data.GroundFact;
import javaff.planning.STRIPSState;
import javaff.search.UnreachableGoalException;

import rentemex.RelaxedRenteMex;

/**
 * h_max with unit costs: the first layer of the relaxed planning graph that holds every goal fact.
 */
public class MaxHeuristic implements Heuristic {
	private RelaxedRenteMex rpg;

	public MaxHeuristic(STRIPSState state, Set<Fact> goal, Set<Action> actions) {
		// The graph is grown once, here, from this state, and every estimate reads its distances
		// from it.
		this.rpg = new RelaxedRenteMex(state, goal, actions);
	}

	@Override
	public double getEstimate(GroundFact goal) throws UnreachableGoalException {
		int distance = rpg.getRelaxedDistance(goal.getFacts());
		// The graph reports a goal that no layer holds as -1.
		if (distance == -1) {
			throw new UnreachableGoalException();
		}
		return distance;
	}
}
