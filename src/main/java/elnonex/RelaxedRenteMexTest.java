/*
 * Builds a relaxed planning graph for GRIPPER problem 1 and prints each fact layer followed by the
 * action layer after it. It asserts nothing.
 */
package elnonex;

import domain.DomainName;

import javaff.data.GroundProblem;

import org.junit.Test;

import parser.PDDLParser;

import rentemex.RelaxedRenteMex;

public class RelaxedRenteMexTest {
	
	@Test
	public void testRPG() {
		DomainName domainName = DomainName.GRIPPER;
		int problem = 1;
		GroundProblem ground = PDDLParser.getGroundDomainProblem(domainName, problem);
		RelaxedRenteMex rpg = new RelaxedRenteMex(ground.getSTRIPSInitialState(), ground.getGoal().getFacts(), ground.getActions());
		System.out.println(rpg);
		for(int i=0;i<rpg.getFactLayerCount();i++) {
			System.out.println("- Fact Layer ("+i+")");
			System.out.println("\t"+rpg.getFactsAtLayer(i));
			// The last fact layer has no action layer after it, so action layers are printed only
			// for the indices before it.
			if(i<rpg.getFactLayerCount()-1) {
				System.out.println("- Action Layer ("+i+")");
				System.out.println("\t"+rpg.getActionsAtLayer(i));	
			}
			System.out.println();
		}
	}

}
