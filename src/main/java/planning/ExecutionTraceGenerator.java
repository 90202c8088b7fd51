/*
 * Builds a synthetic observation trace for a ground problem. It plans with GraphPlan and keeps a
 * prefix of that plan, then extends the trace with randomly chosen applicable actions that appear
 * nowhere in the plan. The state is advanced by each prefix action and each random pick, so every
 * later pick is applicable after the ones before it.
 */
package planning;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javaff.data.Action;
import javaff.data.GroundProblem;
import javaff.planning.STRIPSState;
import javaff.search.UnreachableGoalException;

import jdk.nashorn.internal.runtime.ParserException;

public class ExecutionTraceGenerator {
	
	public static List<Action> getObservedActions(GroundProblem groundProblem, int numberOfOptimalPlanInHead, int numberOfActions) throws UnreachableGoalException, ParserException{
		
		String domainPath = groundProblem.getDomainPath() ;
		String problemPath = groundProblem.getProblemPath() ;
		
		// get some optimal plan solving the problem
		List<Action> plan;
		try {
			plan = GraphPlanWrapper.plan(domainPath, problemPath, false);
		} catch (UnreachableGoalException e) {
			throw new UnreachableGoalException();
		}
		
		// filter the first actions
		List<Action> observedActions = new ArrayList<>();
		observedActions.addAll(filterOptimalPlan(plan, numberOfOptimalPlanInHead));
		
		// For example, 30 requested actions with a 10-action prefix leave 20 random steps. If the
		// plan had fewer than 10 actions, the prefix is empty and the trace holds at most 20
		// actions.
		int numberOfObservedActions = numberOfActions - numberOfOptimalPlanInHead;
		
		STRIPSState currentState = groundProblem.getSTRIPSInitialState();
		// apply actions to the state
		for(Action a : observedActions){
			currentState = currentState.apply(a);
		}
		
		for(int i = 0 ; i < numberOfObservedActions ; i++){
			// This set is rebuilt on every pass from the whole plan, so each action of the plan is
			// excluded from the random extension, not just the prefix actions.
			Set<Action> actionsToFilter = new HashSet<>();
			actionsToFilter.addAll(plan);
			List<Action> applicableActions = applicableActions(groundProblem.getActions(), actionsToFilter, currentState);
			// When no off-plan action applies, the pass adds nothing, so the returned trace can be
			// shorter than numberOfActions.
			if(!applicableActions.isEmpty()){
				// get a random action
				Random random = new Random();
				int index = random.nextInt(applicableActions.size());
				Action selectedAction = applicableActions.get(index);
				observedActions.add(selectedAction);
				// apply action
				currentState = currentState.apply(selectedAction);
			}
		}
		
		return observedActions;
	}
	
	/**
	 * The HashSet drops duplicates, so the order of the returned list follows hash order and not
	 * the order of groundedActions.
	 */
	private static List<Action> applicableActions(Set<Action> groundedActions, Set<Action> actionsToFilter, STRIPSState state){
		Set<Action> applicableActions = new HashSet<>();
		for(Action gA : groundedActions){
			if(gA.isApplicable(state) && !actionsToFilter.contains(gA)){
				applicableActions.add(gA);
			}
		}
		return new ArrayList<>(applicableActions);
	}
	
	private static List<Action> filterOptimalPlan(List<Action> plan, int numberOfOptimalPlanInHead){
		List<Action> filteredActions = new ArrayList<>();
		
		// A plan shorter than the requested prefix yields an empty prefix rather than the whole
		// plan.
		if(plan.size() < numberOfOptimalPlanInHead)
			return filteredActions;
		
		for(int i=0 ; i < numberOfOptimalPlanInHead ; i++){
			filteredActions.add(plan.get(i));
		}
		
		return filteredActions;
	}

}
