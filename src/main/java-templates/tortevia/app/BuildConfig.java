package tortevia.app;

public final class BuildConfig {
    public static final String VERSION_NAME = "${project.version}";
}
