// Stand-in for the invented library name logging.Logger: an SLF4J Logger, holding it.
package logging;

public final class Logger {
    public final org.slf4j.Logger logger;

    public Logger(org.slf4j.Logger logger) {
        this.logger = logger;
    }
}
