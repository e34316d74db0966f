/*
 * Carries one load's query, data, status and error. A new response reports success until setStatus
 * changes it, and each error check returns false when no error is set.
 */
package unnamed;

public class LoadResponse<Q, T> {
	private Q query;
	private T data;
	private StatusCode status;
	private NetError error;

	public LoadResponse() {
		this(null);
	}
	
	public LoadResponse(Q query) {
		this.query = query;
		status = StatusCode.SUCCESS;
	}

	public boolean isSuccess() {
		return status.isSuccess();
	}

	public void setStatus(StatusCode status) {
		this.status = status;
	}

	public Q getQuery() {
		return query;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public NetError getError() {
		return error;
	}

	public void setError(NetError error) {
		this.error = error;
	}

	/**
	 * True only when the error itself reports being transient; isFlagged asks isOtherError
	 * instead.
	 */
	public boolean hasError() {
		if (error == null)
			return false;

		return error.isTransient();
	}
	
	public boolean isFlagged() {
		if (error == null)
			return false;
		
		return error.isOtherError();
	}
	
	public boolean hasErrorTag(String tag) {
		if (error == null)
			return false;

		boolean hasTag = false;
		// The code is split on single spaces and each part compared exactly, so code "E_NET
		// E_LOADER" matches tag "E_LOADER" but not "LOADER".
		String[] tags = error.getCode().split(" ");
		for (String errorTag : tags) {
			if (errorTag.equals(tag)) {
				hasTag = true;
				break;
			}
		}
		return hasTag;
	}
}
