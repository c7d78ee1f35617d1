// Stand-in for a renamed library builder class (not served) that app.alnolix.ListenerAdapter's other mode names.
package builder;

public class Builder {}
