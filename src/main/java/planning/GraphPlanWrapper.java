/*
 * Runs the GraphPlan planner on a PDDL domain file and problem file. It converts the resulting
 * operators into the ground actions of a problem parsed from the same paths. Parser exceptions
 * from either library are printed and rethrown as ParserException, and GraphPlan search or
 * operator errors become UnreachableGoalException.
 */
package planning;

import graphplan.Graphplan;
import graphplan.PlanResult;
import graphplan.domain.Operator;
import graphplan.flyweight.OperatorFactoryException;
import graphplan.graph.planning.RenteMexException;
import graphplan.parser.PDDLPlannerAdapter;

import java.util.ArrayList;
import java.util.List;

import javaff.data.Action;
import javaff.data.GroundProblem;
import javaff.search.UnreachableGoalException;

import jdk.nashorn.internal.runtime.ParserException;

import parser.PDDLParser;

public class GraphPlanWrapper {
	
	/**
	 * Method that returns the solution for a planning problem using GraphPlan library
	 */
	public static List<Action> plan(String domain, String problem, boolean sysout) throws ParserException, UnreachableGoalException{		
		List<Action> plan = new ArrayList<>();
		try{		
			PDDLPlannerAdapter parserPDDL = new PDDLPlannerAdapter(domain, problem);
			
			Graphplan graphplan = new Graphplan();
			
			// The timer starts before planning, so the reported time also covers re-parsing the
			// problem and converting the plan.
			long initialTime = System.currentTimeMillis();
			
			System.out.println("\n$> Planning ...");
			
			PlanResult planResult = graphplan.plan(parserPDDL.getDomainDescriptionFromPddlObject());
			
			// The problem is parsed a second time so that GraphPlan's operators can be looked up
			// by name among its ground actions.
			GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(domain, problem);
			plan = getActionsFromPlanResult(planResult, groundProblem);
			// Timing and the plan listing are printed only when sysout is set. Both paths return
			// the same list.
			if(sysout){
				long finalTime = System.currentTimeMillis();
				System.out.println("Plan result is: \n");
				for(Action a : plan){
					System.out.println(a);
				}
	
				System.out.println("\n- Plan length: " + plan.size());
	
				double totalTime = (finalTime - initialTime);
				// The difference is in milliseconds, so dividing by 1000 prints seconds. For
				// example, 2500 ms prints 2.5.
				System.out.println("- Plan time: " + (totalTime/1000));
				return plan;
			}
		}catch (ParserException e){
			e.printStackTrace();
			throw new ParserException(e.getMessage());
		}catch (RenteMexException e){
			e.printStackTrace();
			throw new UnreachableGoalException(e);
		}catch (OperatorFactoryException e) {
			e.printStackTrace();
			throw new UnreachableGoalException(e);
		}catch (pddl4j.ParserException e) {
			e.printStackTrace();
			throw new ParserException(e.getMessage());
		}
		return plan;
	}
	
	private static List<Action> getActionsFromPlanResult(PlanResult planResult, GroundProblem groundProblem){
		List<Action> plan = new ArrayList<>();
		
		for(Operator o : planResult.getPlan()){
			// Rewrites the operator text into the name form used for lookup. For example,
			// move(a,b) becomes "move a b": "(" turns into a space, ")" is removed and "," turns
			// into a space.
			String action = o.toString().replace("(", " ");
			action = action.replace(")", "") ;
			action = action.replace(",", " ") ;
			plan.add(groundProblem.getAction(action));
		}
		
		return plan;
	}
}
