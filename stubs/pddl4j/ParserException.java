// Stand-in for the old PDDL4J that the JavaGP Graphplan library parses with (no registry serves it):
// a PDDL file that cannot be read or parsed.
package pddl4j;

public class ParserException extends Exception {
    public ParserException(String message) {
        super(message);
    }
}
