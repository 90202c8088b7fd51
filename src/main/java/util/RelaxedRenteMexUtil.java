package util;

import java.util.HashSet;
import java.util.Set;

import javaff.data.Action;
import javaff.data.Fact;
import javaff.planning.STRIPSState;

import landmark.Landmark;

import rentemex.RelaxedRenteMex;

public class RelaxedRenteMexUtil {

	// Here we construct the RPG using pessimistic estimate (not reuse actions that achieve the landmark as subgoal).
	// I.e. it does take into consideration the effect of landmarks achieved as subgoal so no action that add the
	//      landmark is available at the RPG construction.
	public static RelaxedRenteMex getRestrictedRPG(STRIPSState initialSTRIPSState, Set<Fact> goalState, Set<Action> groundedActions, Landmark landmark) {
		
		// Remove actions that add new fact for a given landmark.
		HashSet<Action> newActions = new HashSet<Action>();
		for(Action action : groundedActions) {
			// Any shared fact excludes the action, even for a conjunctive landmark where it adds
			// only one of several facts.
			Set<Fact> intersectionAdds_LandmarkFacts = SetUtil.intersect(action.getAddPropositions(), landmark.getFacts());
			if(intersectionAdds_LandmarkFacts.isEmpty()) {
				newActions.add(action);
			}
		}

		RelaxedRenteMex rpg = new RelaxedRenteMex(initialSTRIPSState, goalState, newActions);
		// Built to completion here, so callers receive every layer.
		rpg.constructFullRPG();
		return rpg;
	}
}
