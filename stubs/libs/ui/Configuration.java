// Stand-in for the invented library name ui.Configuration: the configuration value a state holds
// (callers only cast to it), a plain stand-in with no members.
package ui;

public class Configuration {
}
