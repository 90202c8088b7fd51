/*
 * JUnit tests that ground a PDDL domain and problem from planning-examples, run landmark
 * extraction on the resulting initial state, goal facts and actions, and check how many landmarks
 * survive. Each test builds its own extractor. All tests but the blocksworld one assert the vertex
 * count of the ordered graph, while the blocksworld test only prints the landmark set. The counts
 * are taken after superset landmarks are pruned, so changes to candidate generation, pruning or
 * Landmark equality change them; order extraction only adds edges and leaves the counts unchanged.
 */
package extracting;

import javaff.data.GroundProblem;

import landmark.Landmark;

import org.jgrapht.DirectedGraph;
import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

import util.RelationshipEdge;

public class ResourceAbstractedLandmarkExtractionTest {
    /**
     * This is a smoke test with no assertion, so it fails only if parsing or extraction throws.
     */
    @Test
    public void getLandmarksBlocks1() throws Exception {
        // The paths are relative, so the tests must run from the directory that holds
        // planning-examples.
        GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/blocksworld_arm/blocksworld_arm.pddl",
                "planning-examples/pddl/blocksworld_arm/pb1.pddl"
        );

        // The arguments go in this order: initial state, goal facts, then grounded actions.
        ResourceAbstractedLandmarkExtraction completeGenerator = new ResourceAbstractedLandmarkExtraction(
                groundProblem.getSTRIPSInitialState(),
                groundProblem.getGoal().getFacts(),
                groundProblem.getActions()
        );

        // Order extraction also runs inside this call, under whatever Config flags are set.
        completeGenerator.extractLandmarks();

        System.out.println(completeGenerator.getLandmarks());
    }

    @Test
    public void getLandmarksGripper1() throws Exception {
        GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/gripper/gripper.pddl",
                "planning-examples/pddl/gripper/pb1.pddl"
        );

        ResourceAbstractedLandmarkExtraction completeGenerator = new ResourceAbstractedLandmarkExtraction(
                groundProblem.getSTRIPSInitialState(),
                groundProblem.getGoal().getFacts(),
                groundProblem.getActions()
        );

        completeGenerator.extractLandmarks();

        // The graph is read directly instead of through getLandmarks, though both hold the same
        // vertices after extraction.
        DirectedGraph<Landmark,RelationshipEdge> landmarks = completeGenerator.getOrderedLandmarks();
        // Gripper problem 1 expects 15 vertices after pruning.
        Assert.assertEquals(15, landmarks.vertexSet().size());
    }

    @Test
    public void getLandmarksGripper2() throws Exception {
        GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/gripper/gripper.pddl",
                "planning-examples/pddl/gripper/pb2.pddl"
        );

        ResourceAbstractedLandmarkExtraction completeGenerator = new ResourceAbstractedLandmarkExtraction(
                groundProblem.getSTRIPSInitialState(),
                groundProblem.getGoal().getFacts(),
                groundProblem.getActions()
        );

        completeGenerator.extractLandmarks();

        DirectedGraph<Landmark,RelationshipEdge> landmarks = completeGenerator.getOrderedLandmarks();
        // Problem 2 expects 18, more than problems 1 and 3, which both expect 15.
        Assert.assertEquals(18, landmarks.vertexSet().size());
    }

    @Test
    public void getLandmarksGripper3() throws Exception {
        GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/gripper/gripper.pddl",
                "planning-examples/pddl/gripper/pb3.pddl"
        );

        ResourceAbstractedLandmarkExtraction completeGenerator = new ResourceAbstractedLandmarkExtraction(
                groundProblem.getSTRIPSInitialState(),
                groundProblem.getGoal().getFacts(),
                groundProblem.getActions()
        );

        completeGenerator.extractLandmarks();

        DirectedGraph<Landmark,RelationshipEdge> landmarks = completeGenerator.getOrderedLandmarks();

        Assert.assertEquals(15, landmarks.vertexSet().size());
    }

    @Test
    public void getLandmarksDrinkAndDrive1() throws Exception {
        GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/drinkdrive/drinkdrive.pddl",
                "planning-examples/pddl/drinkdrive/pb1.pddl"
        );

        ResourceAbstractedLandmarkExtraction completeGenerator = new ResourceAbstractedLandmarkExtraction(
                groundProblem.getSTRIPSInitialState(),
                groundProblem.getGoal().getFacts(),
                groundProblem.getActions()
        );

        completeGenerator.extractLandmarks();

        DirectedGraph<Landmark,RelationshipEdge> landmarks = completeGenerator.getOrderedLandmarks();
        // Drink-and-drive problem 1 expects 5 landmarks.
        Assert.assertEquals(5, landmarks.vertexSet().size());
    }

    @Test
    public void getEasyIpcGrid15() throws Exception {
        GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/easy_ipc_grid/easy_ipc_grid.pddl",
                "planning-examples/pddl/easy_ipc_grid/pb15.pddl"
        );

        ResourceAbstractedLandmarkExtraction completeGenerator = new ResourceAbstractedLandmarkExtraction(
                groundProblem.getSTRIPSInitialState(),
                groundProblem.getGoal().getFacts(),
                groundProblem.getActions()
        );

        completeGenerator.extractLandmarks();

        DirectedGraph<Landmark,RelationshipEdge> landmarks = completeGenerator.getOrderedLandmarks();
        // The grid problems expect 55, 45 and 49 vertices for problems 15, 19 and 20 respectively.
        Assert.assertEquals(55, landmarks.vertexSet().size());
    }

    @Test
    public void getEasyIpcGrid19() throws Exception {
        GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/easy_ipc_grid/easy_ipc_grid.pddl",
                "planning-examples/pddl/easy_ipc_grid/pb19.pddl"
        );

        ResourceAbstractedLandmarkExtraction completeGenerator = new ResourceAbstractedLandmarkExtraction(
                groundProblem.getSTRIPSInitialState(),
                groundProblem.getGoal().getFacts(),
                groundProblem.getActions()
        );

        completeGenerator.extractLandmarks();

        DirectedGraph<Landmark,RelationshipEdge> landmarks = completeGenerator.getOrderedLandmarks();
        Assert.assertEquals(45, landmarks.vertexSet().size());
    }

    @Test
    public void getEasyIpcGrid20() throws Exception {
        GroundProblem groundProblem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/easy_ipc_grid/easy_ipc_grid.pddl",
                "planning-examples/pddl/easy_ipc_grid/pb20.pddl"
        );

        ResourceAbstractedLandmarkExtraction completeGenerator = new ResourceAbstractedLandmarkExtraction(
                groundProblem.getSTRIPSInitialState(),
                groundProblem.getGoal().getFacts(),
                groundProblem.getActions()
        );

        completeGenerator.extractLandmarks();

        DirectedGraph<Landmark,RelationshipEdge> landmarks = completeGenerator.getOrderedLandmarks();
        Assert.assertEquals(49, landmarks.vertexSet().size());
    }
}
