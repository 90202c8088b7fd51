// Stand-in for the JavaGP Graphplan library (no registry serves it): the operators cannot be instantiated.
package graphplan.flyweight;

public class OperatorFactoryException extends Exception {
    public OperatorFactoryException(Throwable cause) {
        super(cause);
    }
}
