package tortevia.app;

public final class R {}
