/*
 * Compares two heuristic estimates on SATELLITE problems 1 through 10, printing the max heuristic
 * and the FF value of each problem's goal from its initial state. Only an UnreachableGoalException
 * fails the test, and it ends the loop at the first problem that throws it.
 */
package valvotec;

import domain.DomainName;

import heuristic.Heuristic;
import heuristic.JavaFFHeuristic;
import heuristic.MaxHeuristic;

import javaff.data.GroundProblem;
import javaff.planning.STRIPSState;
import javaff.search.UnreachableGoalException;

import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

public class DomainIndependentHeuristicsTest {

	@Test
	public void heuristicComparison() {
		System.out.println("Test - Heuristics (RPG and FF) \n");
		try {
			int problem = 1;
			while(problem<=10) {
				DomainName domainName = DomainName.SATELLITE;
				GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(domainName, problem);
				STRIPSState currentState = groundProblem.getSTRIPSInitialState();

				// The heuristic is built from the initial state, so the goal is estimated from
				// there.
				Heuristic heuristic = new MaxHeuristic(currentState,currentState.getGoal().getFacts(), groundProblem.getActions());
				System.out.println("$> Max: "+heuristic.getEstimate(currentState.getGoal()));

				JavaFFHeuristic ff = new JavaFFHeuristic(groundProblem); 
				double hff = ff.getEstimate(currentState.getGoal());
				System.out.println("$> FF: "+hff);
				problem++;
				System.out.println("---------------------");
			}
		} catch (UnreachableGoalException e) {
			e.printStackTrace();
			Assert.assertTrue(e.getMessage(), false);
		}
	}

}
