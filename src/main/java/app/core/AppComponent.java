/*
 * Keeps twenty-seven application collaborators in public final fields, and callers read them
 * directly. The constructor only assigns each argument to its field once. There are no getters, no
 * lazy creation and no other behaviour, so nothing here fixes an order of calls.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Holds the application's shared services. */
public final class AppComponent {

    /**
     * The two FontSource fields share a type, so which one is serif and which is sans depends only
     * on the order of the constructor arguments.
     */
    public final FontSource _serif;
    public final FontSource _sans;
    public final TextMeasurer _textMeasurer;
    public final LayoutCache _layoutCache;
    public final ImageLoader _imageLoader;
    public final Logger _logger;
    public final Navigator _navigator;
    public final ClickHandlerHolder _clickDispatcher;
    public final MessageDispatcher _messageBus;
    public final SessionStore _sessionStore;
    public final NetworkClient _networkClient;
    public final AnalyticsTracker _analyticsTracker;
    /**
     * Both this and the SettingsStore field are kept, and the code here does not link the two.
     */
    public final SharedPreferences _preferences;
    public final SettingsStore _settingsStore;
    /**
     * Stored as received, so whichever Context the caller passes in is the one kept.
     */
    public final Context _appContext;
    public final ResourceProvider _resourceProvider;
    public final Clock _clock;
    public final Scheduler _scheduler;
    public final BitmapPool _bitmapPool;
    public final ColorScheme _colorScheme;
    public final ViewFactory _viewFactory;
    public final PathResolver _pathResolver;
    public final DisplayMetrics _displayMetrics;
    public final InputManager _inputManager;
    public final Animator _animator;
    public final LifecycleObserver _lifecycleObserver;
    public final FontWeightResolver _fontWeightResolver;

    /**
     * Arguments are matched by position. Swapping the two adjacent FontSource parameters, or any
     * two of the same type, still compiles and quietly stores the wrong object.
     */
    public AppComponent(final FontSource serif, final FontSource sans,
            final TextMeasurer textMeasurer, final LayoutCache layoutCache, final ImageLoader imageLoader, final Logger logger,
            final Navigator navigator, final ClickHandlerHolder clickDispatcher, final MessageDispatcher messageBus, final SessionStore sessionStore,
            final NetworkClient networkClient, final AnalyticsTracker analyticsTracker, final SharedPreferences preferences, final SettingsStore settingsStore,
            final Context appContext, final ResourceProvider resourceProvider, final Clock clock, final Scheduler scheduler,
            final BitmapPool bitmapPool, final ColorScheme colorScheme, final ViewFactory viewFactory, final PathResolver pathResolver,
            final DisplayMetrics displayMetrics, final InputManager inputManager, final Animator animator, final LifecycleObserver lifecycleObserver,
            final FontWeightResolver fontWeightResolver) {
        // Each argument is stored as given, with no validation, so a null argument leaves a null
        // field that is only found when the field is used.
        _serif = serif;
        _sans = sans;
        _textMeasurer = textMeasurer;
        _layoutCache = layoutCache;
        _imageLoader = imageLoader;
        _logger = logger;
        _navigator = navigator;
        _clickDispatcher = clickDispatcher;
        _messageBus = messageBus;
        _sessionStore = sessionStore;
        _networkClient = networkClient;
        _analyticsTracker = analyticsTracker;
        _preferences = preferences;
        _settingsStore = settingsStore;
        _appContext = appContext;
        _resourceProvider = resourceProvider;
        _clock = clock;
        _scheduler = scheduler;
        _bitmapPool = bitmapPool;
        _colorScheme = colorScheme;
        _viewFactory = viewFactory;
        _pathResolver = pathResolver;
        _displayMetrics = displayMetrics;
        _inputManager = inputManager;
        _animator = animator;
        _lifecycleObserver = lifecycleObserver;
        _fontWeightResolver = fontWeightResolver;
    }

}
