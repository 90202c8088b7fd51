/*
 * JUnit tests that run planning end to end on the bundled PDDL examples: JavaFF on a grounded
 * logistics problem, GraphPlan through the wrapper on logistics problem files, and the trace
 * generator on a satellite problem. A test fails by asserting false with the message of an
 * UnreachableGoalException; otherwise it only prints its results.
 */
package planning;

import domain.DomainName;

import java.util.List;

import javaff.JavaFF;
import javaff.data.Action;
import javaff.data.GroundProblem;
import javaff.search.UnreachableGoalException;

import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

public class PlanningTest{
	@Test
	public void testFF2(){
		DomainName domainName = DomainName.LOGISTICS;
		int problem = 77;
		
		System.out.println("Test - FF2\n");
		
		GroundProblem ground = PDDLParser.getGroundDomainProblem(domainName, problem);
		
		JavaFF ff = new JavaFF("");
		try {
			ff.plan(ground, true);
		} catch (UnreachableGoalException e) {
			e.printStackTrace();
			Assert.assertTrue(e.getMessage(), false);
		}
	}
	
	@Test
	public void testGraphPlanJavaGP(){
		DomainName domainName = DomainName.LOGISTICS;
		int problem = 99;
		
		// The paths follow the examples/pddl/<domain>/ layout, with problem files named
		// pb<n>.pddl. The enum's string form supplies both the folder name and the domain file
		// name.
		String domainPath = "examples/pddl/" + domainName + "/" + domainName + ".pddl";
		String problemPath = "examples/pddl/" + domainName + "/pb" + problem + ".pddl";
		
		System.out.println("Test - JavaGP\n");
		System.out.println("- Domain file " + domainPath);
		System.out.println("- Problem file " + problemPath);
		
		try {
			GraphPlanWrapper.plan(domainPath, problemPath, true);
		} catch (UnreachableGoalException e) {
			e.printStackTrace();
			Assert.assertTrue(e.getMessage(), false);
		}
	}
	
	@Test
	public void testExecutionTrace(){
		DomainName domainName = DomainName.SATELLITE_SUBOPTIMAL;
		int problem = 1;
		GroundProblem ground = PDDLParser.getGroundDomainProblem(domainName, problem);
		try {
			// This asks for a 10-action plan prefix followed by up to 20 random off-plan actions,
			// so the printed size can be below 30.
			List<Action> trace = ExecutionTraceGenerator.getObservedActions(ground, 10, 30);
			
			System.out.println("\t\t");
			
			System.out.println(trace.size());
			for(Action a : trace){
				System.out.println(a);
			}
		} catch (UnreachableGoalException e) {
			e.printStackTrace();
			Assert.assertTrue(e.getMessage(), false);
		}
	}
}
