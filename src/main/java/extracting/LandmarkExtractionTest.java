/*
 * Exercises ResourceAbstractedLandmarkExtraction on gripper problem 1, and the id scheme of
 * LandmarkOrder. extractLandmarks must run before getOrderedLandmarks or getLandmarks are read.
 * Landmarks are found by printed name, so the expected strings rely on Landmark.toString sorting
 * the facts and joining them with " or " or " and ".
 */
package extracting;

import domain.DomainName;

import javaff.data.GroundProblem;

import landmark.Landmark;
import landmark.LandmarkOrder;
import landmark.LandmarkType;

import org.jgrapht.DirectedGraph;
import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

import util.RelationshipEdge;

public class LandmarkExtractionTest {
    private static ResourceAbstractedLandmarkExtraction extraction() {
        GroundProblem problem = PDDLParser.getGroundDomainProblem(DomainName.GRIPPER, 1);
        return new ResourceAbstractedLandmarkExtraction(problem.getSTRIPSInitialState(), problem.getGoal().getFacts(), problem.getActions());
    }

    private static Landmark landmark(DirectedGraph<Landmark, RelationshipEdge> graph, String name) {
        // get() throws NoSuchElementException when no vertex prints as the name, so a misspelled
        // or pruned landmark fails here rather than at an assertion.
        return graph.vertexSet().stream().filter(l -> l.toString().equals(name)).findFirst().get();
    }

    private static LandmarkOrder order(DirectedGraph<Landmark, RelationshipEdge> graph, String from, String to) {
        // getEdge gives null when the two landmarks are not linked in that direction, so getOrder
        // then throws NullPointerException.
        return graph.getEdge(landmark(graph, from), landmark(graph, to)).getOrder();
    }

    @Test
    public void extractsLandmarksAndTheirOrders() {
        ResourceAbstractedLandmarkExtraction extraction = extraction();
        extraction.extractLandmarks();
        DirectedGraph<Landmark, RelationshipEdge> graph = extraction.getOrderedLandmarks();

        // The vertices and the landmark set must be equal, so no landmark is left out of the
        // ordering graph.
        Assert.assertEquals(graph.vertexSet(), extraction.getLandmarks());
        Landmark carried = landmark(graph, "(carry ball1 left) or (carry ball1 right)");
        Assert.assertEquals(LandmarkType.DISJUNCTIVE, carried.getType());
        Assert.assertFalse(carried.isInitialState());
        Assert.assertTrue(landmark(graph, "(at ball1 rooma)").isInitialState());
        Assert.assertTrue(landmark(graph, "(free left) or (free right)").isInitialState());
        // {(free left)} alone is no landmark: the pruning keeps only the disjunction.
        Assert.assertFalse(graph.vertexSet().stream().anyMatch(l -> l.toString().equals("(free left)")));

        Assert.assertEquals(LandmarkOrder.NATURAL, order(graph, "(free left) or (free right)", "(at ball1 roomb)"));
        Assert.assertEquals(LandmarkOrder.NECESSARY, order(graph, "(at-robby rooma)", "(carry ball1 left) or (carry ball1 right)"));
        Assert.assertEquals(LandmarkOrder.NECESSARY_DESTRUCTIVE, order(graph, "(at ball1 rooma)", "(carry ball1 left) or (carry ball1 right)"));
        // Natural, necessary and destructive orders between the same pair become one edge, whose
        // id is 1 | 2 | 4 = 7.
        Assert.assertEquals(LandmarkOrder.NATURAL_NECESSARY_DESTRUCTIVE, order(graph, "(carry ball1 left) or (carry ball1 right)", "(at ball1 roomb)"));
        // Initial-state landmarks are never ordered after another.
        Assert.assertEquals(0, graph.inDegreeOf(landmark(graph, "(at ball1 rooma)")));
    }

    @Test
    public void fusedOrdersAreFoundByTheirCombinedId() {
        // 1 | 2 = 3, which is NATURAL_NECESSARY. The loop then checks that each constant's own id
        // maps back to it.
        Assert.assertEquals(LandmarkOrder.NATURAL_NECESSARY, LandmarkOrder.getLandmarkOrderWithId(LandmarkOrder.NATURAL.getId() | LandmarkOrder.NECESSARY.getId()));
        for (LandmarkOrder order : LandmarkOrder.values()) {
            Assert.assertEquals(order, LandmarkOrder.getLandmarkOrderWithId(order.getId()));
        }
    }

    @Test(expected = RuntimeException.class)
    public void weaklyReasonableOrdersAreNotImplemented() {
        // The flag is static, so finally resets it even when the expected exception is thrown;
        // otherwise later extractions in the same JVM would fail too.
        Config.EXTRACT_WEAKLY_REASONABLE_ORDERS = true;
        try {
            extraction().extractLandmarks();
        } finally {
            Config.EXTRACT_WEAKLY_REASONABLE_ORDERS = false;
        }
    }
}
