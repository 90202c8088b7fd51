// Stand-in for the JavaGP Graphplan library (no registry serves it): no plan reaches the goal.
package graphplan.graph.planning;

public class RenteMexException extends Exception {
    public RenteMexException(String message) {
        super(message);
    }
}
