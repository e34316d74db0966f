package unnamed;

final class ExtendedStatusFilter implements IntChecker {
    private ExtendedStatusFilter() {

    }

    static final IntChecker INSTANCE = new ExtendedStatusFilter();

    @Override
    public final boolean accepts(int status) {
        return status == 0 || status == 1 || status == 2 || status == 0x3e8;
    }
}
