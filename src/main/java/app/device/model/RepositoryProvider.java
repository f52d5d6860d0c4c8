/*
 * Creates the EQ repository on first request and returns that same instance afterwards;
 * synchronized keeps two threads from creating two.
 */
package app.device.model;

/**
 * Hands out the shared repositories.
 */
public final class RepositoryProvider {

    private static EqRepository eqRepository;

    private RepositoryProvider() {
    }

    public static synchronized EqRepository getEqRepository() {
        if (eqRepository == null) {
            eqRepository = new EqRepositoryImpl();
        }
        return eqRepository;
    }
}
