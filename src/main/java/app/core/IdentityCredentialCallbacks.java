/*
 * Binder stub that attaches itself under the identity-credentials callback interface descriptor
 * and keeps the ResultCallbacks it was constructed with.
 */
package app.core;

import android.os.IInterface;

public final class
IdentityCredentialCallbacks extends BaseBinderStub implements IInterface
	{
	public final ResultCallbacks callbacks;

	public
	IdentityCredentialCallbacks(final ResultCallbacks callbacks)
		{
		super(4);
		this.callbacks = callbacks;
		attachInterface
			(
			this,
			"com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks"
			);
		}
	}
