/*
 * Asks the package manager for content providers that answer the emoji font loading intent, then
 * builds a FontConfig whose FontLoader targets a provider's authority.
 */
package fonts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import emoji.FontConfig;
import emoji.FontLoader;

public final class FontConfigs {
    // The config of the first emoji font provider, or null when there is none.
    public static FontConfig create(Context context) {
        Intent query = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Only content providers are queried, with no flags. Results whose providerInfo is null
        // are skipped and the search goes on.
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(query, 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null) {
                return new FontConfig(new FontLoader(context, provider.authority));
            }
        }
        return null;
    }
}
