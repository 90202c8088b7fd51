/*
 * Loads problem 1 of the intrusion-detection domain, grounds it, and prints the category of each
 * grounded proposition as judged against the grounded actions. The checks run in a fixed order, so
 * a fact is reported only under the first category that matches, and a fact that matches none
 * prints nothing.
 */
package partitions;

import domain.DomainName;
import domain.PredicatePartitioner;

import javaff.data.Fact;
import javaff.data.GroundProblem;

import org.junit.Test;

import parser.PDDLParser;

public class PredicatePartitionerTest {
	@Test
	public void test(){
		DomainName domainName = DomainName.INTRUSION_DETECTION;
		int problem = 1;
		GroundProblem ground = PDDLParser.getGroundDomainProblem(domainName, problem);
		for(Fact f : ground.getGroundedPropositions()){
			if(PredicatePartitioner.isStrictlyActivating(f, ground.getActions())){
				System.out.println(f + " is Strictly Activating!");
			}else if(PredicatePartitioner.isUnstableActivating(f, ground.getActions())){
				System.out.println(f + " is Unstable Activating!");
			}else if (PredicatePartitioner.isStrictlyTerminal(f, ground.getActions())){
				System.out.println(f + " is Strictly Terminal!");
			}
		}
	}

}
