package unnamed;

final class StatusFilter implements IntChecker {
    private StatusFilter() {

    }

    static final IntChecker INSTANCE = new StatusFilter();

    @Override
    public final boolean accepts(int status) {
        return status == 0 || status == 1 || status == 2 || status == 3;
    }
}
