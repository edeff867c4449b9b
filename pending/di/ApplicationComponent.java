/*
 * Serves as the application-wide dependency container. The constructor stores fourteen module
 * objects, then creates one cached provider per integer binding id. Each provider wraps a
 * SwitchingProvider in DoubleCheck, except ids 71, 72, 79, 82 and 86, which use SingleCheck. The
 * static create methods call get() on the providers they need, cast each raw result and pass it to
 * a constructor, so objects built in separate calls share whatever those providers cache. The
 * static getters hand out the provider fields themselves, and none of this works until the
 * constructor has assigned them.
 */
package di;

import android.app.Application;
import android.content.Context;
import android.webkit.WebStorage;

import dao.ChannelDao;
import dao.ChannelMemberDao;
import dao.ChatDao;
import app.ui.util.FileDetailsDao;
import dao.MessageDao;
import dao.ReactionDao;
import dao.SenderDao;
import dao.UnreadCountDao;
import dao.UserDao;
import dao.UserSettingsDao;

import com.quaranix.messenger.android.di.application.GlideConfig;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import store.ChatRepository;
import app.community.InvalidationTracker;
import app.community.TranslationsRepository;

import app.event.EventRepository;

import files.MimeTypeGuesser;
import app.sync.PreviewManager;
import app.sync.UploadManager;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one provider field per binding id, plus static factories that build repositories and
 * handlers from those providers. Every factory call constructs a new object. Only values taken
 * from providers can be shared between the objects it builds.
 */
public final class ApplicationComponent implements SearchRepository, GlideConfig.GlideConfigEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Assigned by the field initializer, which runs before the constructor body, so it already
     * points at this instance while the modules are being stored.
     */
    public final ApplicationComponent self = this;
    /**
     * Despite its name, this field holds a CoreModule, not a Provider. It comes from the eighth
     * constructor argument. The other CoreModule, the tenth argument, goes to errorModule.
     */
    public final core.CoreModule appContextProvider;
    /**
     * Comes from the second constructor argument. The shown code reads it only through getClass()
     * null checks, in the logout handler factory and the player factory.
     */
    public final module.AppModule appModule;
    /**
     * The Hilt ApplicationContextModule behind both the Context used by the attachment and logout
     * factories and the Application used by the player factory. It comes from the sixth
     * constructor argument.
     */
    public final ApplicationContextModule applicationModule;
    /**
     * Fifth constructor argument, one of four ServiceModule values. The logout handler factory
     * only null-checks it.
     */
    public final services.ServiceModule webStorageModule;
    /**
     * Fourth constructor argument. It has the same type as webStorageModule, networkModule and
     * serviceModule, so the compiler cannot catch a swap.
     */
    public final services.ServiceModule sharedPrefsModule;
    /**
     * Thirteenth constructor argument, and the second of the two ApiModule values. apiModule is
     * the twelfth.
     */
    public final api.ApiModule remoteModule;
    public final services.ServiceModule networkModule;
    /**
     * Twelfth constructor argument. The translation and user repository factories null-check it
     * before building their objects.
     */
    public final api.ApiModule apiModule;
    public final core.CoreModule errorModule;
    /**
     * First constructor argument, even though it is assigned near the end of the body. The
     * attachment handler factory null-checks it.
     */
    public final services.ServiceModule serviceModule;
    /**
     * Eleventh constructor argument. notificationModule is the ninth and translationModule the
     * fourteenth, all of the same AppModule type.
     */
    public final module.AppModule dispatcherModule;
    /**
     * Seventh constructor argument, and the only DataModule the component takes.
     */
    public final storage.DataModule dataModule;
    public final module.AppModule translationModule;
    public final module.AppModule notificationModule;
    /**
     * These provider fields are public and not final. Any code holding the component can replace
     * one, and every later factory call and getter then uses the replacement.
     */
    public Provider binding2Provider;
    /**
     * The fields use the raw dagger.internal.Provider type, so get() returns Object. That is why
     * every factory below casts each value to the parameter type of the constructor it feeds.
     */
    public Provider binding1Provider;
    public Provider binding0Provider;
    public Provider binding6Provider;
    public Provider binding7Provider;
    public Provider binding8Provider;
    /**
     * Backs id 5. The sync, message, file, chat and logout factories all cast its value to a
     * SessionStore, as do the feature manager and the channel DAO wrapper.
     */
    public Provider sharedPrefsStorageProvider;
    public Provider serviceStarterProvider;
    public Provider binding9Provider;
    public Provider binding10Provider;
    public Provider binding14Provider;
    public Provider binding13Provider;
    public Provider binding12Provider;
    public Provider binding17Provider;
    public Provider binding18Provider;
    public Provider binding19Provider;
    /**
     * Backs id 16. Because it is wrapped in DoubleCheck, the sync, cache and file repositories,
     * every ChannelStore and every ChannelDaoWrapper receive the same database object.
     */
    public Provider coyoDatabaseProvider;
    public Provider markerStoreProvider;
    public Provider uniqizerProvider;
    public Provider binding25Provider;
    public Provider binding26Provider;
    public Provider binding27Provider;
    public Provider binding28Provider;
    public Provider binding29Provider;
    public Provider binding31Provider;
    public Provider binding30Provider;
    public Provider binding24Provider;
    public Provider binding33Provider;
    public Provider binding32Provider;
    public Provider binding36Provider;
    public Provider binding35Provider;
    public Provider binding40Provider;
    public Provider binding39Provider;
    public Provider binding42Provider;
    public Provider binding43Provider;
    public Provider binding41Provider;
    public Provider binding38Provider;
    public Provider binding37Provider;
    /**
     * Backs id 44. Eight of the create methods cast its value to the ErrorViewModel type: sync,
     * cache, message, file, attachment, logout, chat and notification.
     */
    public Provider errorHandlerProvider;
    public Provider binding34Provider;
    public Provider binding45Provider;
    public Provider binding46Provider;
    public Provider binding23Provider;
    /**
     * Backs id 22. Eight create methods read it: sync, message, file, translation, user, logout,
     * chat and notification.
     */
    public Provider apiInterfaceProvider;
    public Provider binding15Provider;
    public Provider binding47Provider;
    public Provider binding49Provider;
    public Provider binding50Provider;
    public Provider binding48Provider;
    public Provider binding51Provider;
    public Provider binding54Provider;
    public Provider binding53Provider;
    public Provider binding52Provider;
    public Provider binding11Provider;
    public Provider binding57Provider;
    public Provider binding56Provider;
    public Provider mimeTypeGuesserProvider;
    public Provider binding59Provider;
    public Provider messageDaoProvider;
    public Provider fileUploaderProvider;
    public Provider chatDaoProvider;
    /**
     * Backs id 62. Its value is cast to a CoroutineContext wherever it is read.
     */
    public Provider binding62Provider;
    public Provider binding3Provider;
    public Provider previewManagerProvider;
    public Provider binding63Provider;
    public Provider binding65Provider;
    public Provider binding67Provider;
    public Provider binding68Provider;
    public Provider binding66Provider;
    public Provider binding69Provider;
    public Provider binding70Provider;
    public Provider binding71Provider;
    public Provider binding75Provider;
    public Provider binding76Provider;
    public Provider binding77Provider;
    public Provider binding78Provider;
    public Provider binding74Provider;
    public Provider notifierProvider;
    public Provider binding72Provider;
    /**
     * Backs id 81. Only the translation factory and the logout handler factory read it in the code
     * shown.
     */
    public Provider memoryDatabaseProvider;
    public Provider binding80Provider;
    public Provider binding79Provider;
    public Provider fileTransferManagerProvider;
    public Provider syncMarkerDaoProvider;
    public Provider invalidationTrackerProvider;
    public Provider binding82Provider;
    public Provider binding86Provider;
    public Provider binding87Provider;
    public Provider binding88Provider;
    public Provider binding89Provider;
    public Provider binding90Provider;
    public Provider binding91Provider;
    public Provider binding92Provider;
    public Provider userDaoProvider;
    public Provider channelDaoProvider;
    public Provider channelMemberDaoProvider;
    public Provider userSettingsDaoProvider;
    public Provider unreadCountDaoProvider;
    public Provider translationsRepositoryProvider;
    public Provider fileDetailsDaoProvider;
    public Provider senderDaoProvider;
    public Provider reactionDaoProvider;
    public Provider binding93Provider;
    public Provider binding103Provider;
    public Provider binding104Provider;
    public Provider binding106Provider;
    public Provider binding105Provider;
    public Provider binding108Provider;
    public Provider binding107Provider;
    public Provider binding110Provider;
    public Provider binding109Provider;
    public Provider binding111Provider;
    public Provider binding112Provider;
    public Provider binding113Provider;
    public Provider binding114Provider;
    public Provider binding115Provider;
    public Provider binding116Provider;
    public Provider binding117Provider;
    public Provider binding118Provider;
    public Provider binding119Provider;
    public Provider binding121Provider;
    public Provider binding120Provider;
    public Provider binding123Provider;
    public Provider binding122Provider;
    public Provider binding124Provider;
    public Provider binding125Provider;
    public Provider binding126Provider;
    public Provider binding127Provider;
    public Provider binding128Provider;
    public Provider binding129Provider;
    public Provider binding130Provider;
    public Provider binding131Provider;
    public Provider binding132Provider;
    public Provider binding134Provider;
    public Provider binding133Provider;
    public Provider binding135Provider;
    public Provider binding136Provider;
    public Provider binding137Provider;
    public Provider binding138Provider;
    public Provider binding140Provider;
    public Provider binding139Provider;
    public Provider binding141Provider;
    public Provider binding142Provider;
    public Provider binding143Provider;
    public Provider binding144Provider;
    public Provider binding145Provider;
    public Provider binding146Provider;
    public Provider binding147Provider;
    public Provider binding148Provider;
    public Provider binding149Provider;
    public Provider binding150Provider;
    public Provider binding151Provider;
    public Provider binding152Provider;
    public Provider binding153Provider;
    public Provider binding154Provider;
    public Provider binding155Provider;
    public Provider binding156Provider;
    public Provider binding157Provider;
    public Provider binding158Provider;
    public Provider binding159Provider;
    public Provider binding160Provider;
    public Provider binding161Provider;
    public Provider binding162Provider;
    public Provider binding163Provider;
    public Provider binding164Provider;
    public Provider binding165Provider;
    public Provider binding166Provider;

    /**
     * Several parameters share a type: four ServiceModule, four AppModule, two ApiModule and two
     * CoreModule. Swapping two arguments of the same type still compiles but stores each module in
     * the other's field, so check argument order by name at the call site.
     */
    public ApplicationComponent(services.ServiceModule serviceModule, module.AppModule appModule,
            services.ServiceModule networkModule, services.ServiceModule sharedPrefsModule,
            services.ServiceModule webStorageModule, ApplicationContextModule applicationModule, storage.DataModule dataModule,
            core.CoreModule appContextProvider, module.AppModule notificationModule, core.CoreModule errorModule,
            module.AppModule dispatcherModule, api.ApiModule apiModule, api.ApiModule remoteModule,
            module.AppModule translationModule) {
        // All module fields are stored before any provider is created. Each provider receives
        // this, so a provider that reads the component while it is being set up already sees every
        // module.
        this.appContextProvider = appContextProvider;
        // Assignment order here does not follow parameter order. serviceModule is the first
        // parameter but is stored tenth. Change the assignments by matching names, not positions.
        this.appModule = appModule;
        this.applicationModule = applicationModule;
        this.webStorageModule = webStorageModule;
        this.sharedPrefsModule = sharedPrefsModule;
        this.remoteModule = remoteModule;
        this.networkModule = networkModule;
        this.apiModule = apiModule;
        this.errorModule = errorModule;
        this.serviceModule = serviceModule;
        this.dispatcherModule = dispatcherModule;
        this.dataModule = dataModule;
        this.translationModule = translationModule;
        this.notificationModule = notificationModule;
        // Each binding is served by a provider keyed by its binding id.
        binding2Provider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        binding1Provider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        binding0Provider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        binding6Provider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        binding7Provider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        // Statement order is not id order (2, 1, 0, then 6, 7, 8, then 5, 4). What matters for
        // each binding is the number passed to SwitchingProvider and which field receives it.
        binding8Provider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        // Named fields carry ids that have nothing to do with their names. For example,
        // sharedPrefsStorage is 5, serviceStarter is 4, coyoDatabase is 16 and apiInterface is 22.
        // Find a binding by the number in the call, not by the field name.
        sharedPrefsStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        serviceStarterProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        binding9Provider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        binding10Provider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        binding14Provider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        binding13Provider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        binding12Provider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        binding17Provider = DoubleCheck.provider(new SwitchingProvider(this, 17));
        binding18Provider = DoubleCheck.provider(new SwitchingProvider(this, 18));
        binding19Provider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        // The database field is assigned after ids 17 through 19, even though its id is 16.
        coyoDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
        markerStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
        uniqizerProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
        binding25Provider = DoubleCheck.provider(new SwitchingProvider(this, 25));
        binding26Provider = DoubleCheck.provider(new SwitchingProvider(this, 26));
        binding27Provider = DoubleCheck.provider(new SwitchingProvider(this, 27));
        binding28Provider = DoubleCheck.provider(new SwitchingProvider(this, 28));
        binding29Provider = DoubleCheck.provider(new SwitchingProvider(this, 29));
        binding31Provider = DoubleCheck.provider(new SwitchingProvider(this, 31));
        binding30Provider = DoubleCheck.provider(new SwitchingProvider(this, 30));
        binding24Provider = DoubleCheck.provider(new SwitchingProvider(this, 24));
        binding33Provider = DoubleCheck.provider(new SwitchingProvider(this, 33));
        binding32Provider = DoubleCheck.provider(new SwitchingProvider(this, 32));
        binding36Provider = DoubleCheck.provider(new SwitchingProvider(this, 36));
        binding35Provider = DoubleCheck.provider(new SwitchingProvider(this, 35));
        binding40Provider = DoubleCheck.provider(new SwitchingProvider(this, 40));
        binding39Provider = DoubleCheck.provider(new SwitchingProvider(this, 39));
        binding42Provider = DoubleCheck.provider(new SwitchingProvider(this, 42));
        binding43Provider = DoubleCheck.provider(new SwitchingProvider(this, 43));
        binding41Provider = DoubleCheck.provider(new SwitchingProvider(this, 41));
        binding38Provider = DoubleCheck.provider(new SwitchingProvider(this, 38));
        binding37Provider = DoubleCheck.provider(new SwitchingProvider(this, 37));
        // Error handler binding, id 44. It is assigned between ids 37 and 34.
        errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 44));
        binding34Provider = DoubleCheck.provider(new SwitchingProvider(this, 34));
        binding45Provider = DoubleCheck.provider(new SwitchingProvider(this, 45));
        binding46Provider = DoubleCheck.provider(new SwitchingProvider(this, 46));
        binding23Provider = DoubleCheck.provider(new SwitchingProvider(this, 23));
        apiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
        binding15Provider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        binding47Provider = DoubleCheck.provider(new SwitchingProvider(this, 47));
        binding49Provider = DoubleCheck.provider(new SwitchingProvider(this, 49));
        binding50Provider = DoubleCheck.provider(new SwitchingProvider(this, 50));
        binding48Provider = DoubleCheck.provider(new SwitchingProvider(this, 48));
        binding51Provider = DoubleCheck.provider(new SwitchingProvider(this, 51));
        binding54Provider = DoubleCheck.provider(new SwitchingProvider(this, 54));
        binding53Provider = DoubleCheck.provider(new SwitchingProvider(this, 53));
        binding52Provider = DoubleCheck.provider(new SwitchingProvider(this, 52));
        binding11Provider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        binding57Provider = DoubleCheck.provider(new SwitchingProvider(this, 57));
        binding56Provider = DoubleCheck.provider(new SwitchingProvider(this, 56));
        // The MIME type guesser is id 58, and the attachment handler factory reads it.
        mimeTypeGuesserProvider = DoubleCheck.provider(new SwitchingProvider(this, 58));
        binding59Provider = DoubleCheck.provider(new SwitchingProvider(this, 59));
        messageDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 60));
        // The file uploader is id 55, not 56 or 57. It is read by the logout handler factory and
        // returned by getFileUploaderProvider.
        fileUploaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 55));
        // The chat DAO is id 61. The message DAO just above is id 60.
        chatDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 61));
        binding62Provider = DoubleCheck.provider(new SwitchingProvider(this, 62));
        binding3Provider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        // The preview manager is id 64, while binding63Provider on the next line is id 63. The
        // message repository factory reads the preview manager.
        previewManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 64));
        binding63Provider = DoubleCheck.provider(new SwitchingProvider(this, 63));
        binding65Provider = DoubleCheck.provider(new SwitchingProvider(this, 65));
        binding67Provider = DoubleCheck.provider(new SwitchingProvider(this, 67));
        binding68Provider = DoubleCheck.provider(new SwitchingProvider(this, 68));
        binding66Provider = DoubleCheck.provider(new SwitchingProvider(this, 66));
        binding69Provider = DoubleCheck.provider(new SwitchingProvider(this, 69));
        binding70Provider = DoubleCheck.provider(new SwitchingProvider(this, 70));
        // Ids 71, 72, 79, 82 and 86 are built through al.b_2.a around a SwitchingProvider, while
        // all other ids go through l0.c0_2.t. Keep the same construction path when moving or
        // renumbering one of these.
        binding71Provider = SingleCheck.provider(new SwitchingProvider(this, 71));
        binding75Provider = DoubleCheck.provider(new SwitchingProvider(this, 75));
        binding76Provider = DoubleCheck.provider(new SwitchingProvider(this, 76));
        binding77Provider = DoubleCheck.provider(new SwitchingProvider(this, 77));
        binding78Provider = DoubleCheck.provider(new SwitchingProvider(this, 78));
        binding74Provider = DoubleCheck.provider(new SwitchingProvider(this, 74));
        // The notifier is id 73, assigned between ids 74 and 72.
        notifierProvider = DoubleCheck.provider(new SwitchingProvider(this, 73));
        binding72Provider = SingleCheck.provider(new SwitchingProvider(this, 72));
        // The in-memory database is id 81, and binding80Provider follows it.
        memoryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 81));
        binding80Provider = DoubleCheck.provider(new SwitchingProvider(this, 80));
        binding79Provider = SingleCheck.provider(new SwitchingProvider(this, 79));
        // Ids 83, 84 and 85 back the file transfer manager, the sync marker DAO and the
        // invalidation tracker. All three are read by the logout handler factory.
        fileTransferManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 83));
        syncMarkerDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 84));
        invalidationTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 85));
        binding82Provider = SingleCheck.provider(new SwitchingProvider(this, 82));
        binding86Provider = SingleCheck.provider(new SwitchingProvider(this, 86));
        binding87Provider = DoubleCheck.provider(new SwitchingProvider(this, 87));
        binding88Provider = DoubleCheck.provider(new SwitchingProvider(this, 88));
        binding89Provider = DoubleCheck.provider(new SwitchingProvider(this, 89));
        binding90Provider = DoubleCheck.provider(new SwitchingProvider(this, 90));
        binding91Provider = DoubleCheck.provider(new SwitchingProvider(this, 91));
        binding92Provider = DoubleCheck.provider(new SwitchingProvider(this, 92));
        // Ids 94 through 102 back the DAOs and the translations repository that the notification
        // repository factory reads. binding93Provider is assigned only after all of them.
        userDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 94));
        channelDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 95));
        channelMemberDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 96));
        userSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 97));
        unreadCountDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 98));
        translationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 99));
        fileDetailsDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 100));
        senderDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 101));
        reactionDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 102));
        binding93Provider = DoubleCheck.provider(new SwitchingProvider(this, 93));
        binding103Provider = DoubleCheck.provider(new SwitchingProvider(this, 103));
        binding104Provider = DoubleCheck.provider(new SwitchingProvider(this, 104));
        binding106Provider = DoubleCheck.provider(new SwitchingProvider(this, 106));
        binding105Provider = DoubleCheck.provider(new SwitchingProvider(this, 105));
        binding108Provider = DoubleCheck.provider(new SwitchingProvider(this, 108));
        binding107Provider = DoubleCheck.provider(new SwitchingProvider(this, 107));
        binding110Provider = DoubleCheck.provider(new SwitchingProvider(this, 110));
        binding109Provider = DoubleCheck.provider(new SwitchingProvider(this, 109));
        binding111Provider = DoubleCheck.provider(new SwitchingProvider(this, 111));
        binding112Provider = DoubleCheck.provider(new SwitchingProvider(this, 112));
        binding113Provider = DoubleCheck.provider(new SwitchingProvider(this, 113));
        binding114Provider = DoubleCheck.provider(new SwitchingProvider(this, 114));
        binding115Provider = DoubleCheck.provider(new SwitchingProvider(this, 115));
        binding116Provider = DoubleCheck.provider(new SwitchingProvider(this, 116));
        binding117Provider = DoubleCheck.provider(new SwitchingProvider(this, 117));
        binding118Provider = DoubleCheck.provider(new SwitchingProvider(this, 118));
        binding119Provider = DoubleCheck.provider(new SwitchingProvider(this, 119));
        binding121Provider = DoubleCheck.provider(new SwitchingProvider(this, 121));
        binding120Provider = DoubleCheck.provider(new SwitchingProvider(this, 120));
        binding123Provider = DoubleCheck.provider(new SwitchingProvider(this, 123));
        binding122Provider = DoubleCheck.provider(new SwitchingProvider(this, 122));
        binding124Provider = DoubleCheck.provider(new SwitchingProvider(this, 124));
        binding125Provider = DoubleCheck.provider(new SwitchingProvider(this, 125));
        binding126Provider = DoubleCheck.provider(new SwitchingProvider(this, 126));
        binding127Provider = DoubleCheck.provider(new SwitchingProvider(this, 127));
        binding128Provider = DoubleCheck.provider(new SwitchingProvider(this, 128));
        binding129Provider = DoubleCheck.provider(new SwitchingProvider(this, 129));
        binding130Provider = DoubleCheck.provider(new SwitchingProvider(this, 130));
        binding131Provider = DoubleCheck.provider(new SwitchingProvider(this, 131));
        binding132Provider = DoubleCheck.provider(new SwitchingProvider(this, 132));
        binding134Provider = DoubleCheck.provider(new SwitchingProvider(this, 134));
        binding133Provider = DoubleCheck.provider(new SwitchingProvider(this, 133));
        binding135Provider = DoubleCheck.provider(new SwitchingProvider(this, 135));
        binding136Provider = DoubleCheck.provider(new SwitchingProvider(this, 136));
        binding137Provider = DoubleCheck.provider(new SwitchingProvider(this, 137));
        binding138Provider = DoubleCheck.provider(new SwitchingProvider(this, 138));
        binding140Provider = DoubleCheck.provider(new SwitchingProvider(this, 140));
        binding139Provider = DoubleCheck.provider(new SwitchingProvider(this, 139));
        binding141Provider = DoubleCheck.provider(new SwitchingProvider(this, 141));
        binding142Provider = DoubleCheck.provider(new SwitchingProvider(this, 142));
        binding143Provider = DoubleCheck.provider(new SwitchingProvider(this, 143));
        binding144Provider = DoubleCheck.provider(new SwitchingProvider(this, 144));
        binding145Provider = DoubleCheck.provider(new SwitchingProvider(this, 145));
        binding146Provider = DoubleCheck.provider(new SwitchingProvider(this, 146));
        binding147Provider = DoubleCheck.provider(new SwitchingProvider(this, 147));
        binding148Provider = DoubleCheck.provider(new SwitchingProvider(this, 148));
        binding149Provider = DoubleCheck.provider(new SwitchingProvider(this, 149));
        binding150Provider = DoubleCheck.provider(new SwitchingProvider(this, 150));
        binding151Provider = DoubleCheck.provider(new SwitchingProvider(this, 151));
        binding152Provider = DoubleCheck.provider(new SwitchingProvider(this, 152));
        binding153Provider = DoubleCheck.provider(new SwitchingProvider(this, 153));
        binding154Provider = DoubleCheck.provider(new SwitchingProvider(this, 154));
        binding155Provider = DoubleCheck.provider(new SwitchingProvider(this, 155));
        binding156Provider = DoubleCheck.provider(new SwitchingProvider(this, 156));
        binding157Provider = DoubleCheck.provider(new SwitchingProvider(this, 157));
        binding158Provider = DoubleCheck.provider(new SwitchingProvider(this, 158));
        binding159Provider = DoubleCheck.provider(new SwitchingProvider(this, 159));
        binding160Provider = DoubleCheck.provider(new SwitchingProvider(this, 160));
        binding161Provider = DoubleCheck.provider(new SwitchingProvider(this, 161));
        binding162Provider = DoubleCheck.provider(new SwitchingProvider(this, 162));
        binding163Provider = DoubleCheck.provider(new SwitchingProvider(this, 163));
        binding164Provider = DoubleCheck.provider(new SwitchingProvider(this, 164));
        binding165Provider = DoubleCheck.provider(new SwitchingProvider(this, 165));
        // Id 166 is the last provider created. There is no field for id 0 through 166 beyond those
        // assigned above, so a new id needs both a field declaration and an assignment here.
        binding166Provider = DoubleCheck.provider(new SwitchingProvider(this, 166));
    }

    /**
     * Each value from get() is cast to the type its constructor parameter needs. If an id is wired
     * to the wrong field, the mismatch shows up as a ClassCastException when the factory runs, not
     * when the component is built. binding62Provider also feeds the chat and notification
     * repositories.
     */
    public static store.SyncRepository createSyncRepository(ApplicationComponent component) {
        // The coroutine context from id 62 is the first argument and the API interface the last.
        // Java evaluates arguments left to right, so on a fresh component the first call here
        // triggers those providers in this order.
        return new store.SyncRepository((CoroutineContext) component.binding62Provider.get(),
                (CoyoDatabase) component.coyoDatabaseProvider.get(),
                (app.json.SessionStore) component.sharedPrefsStorageProvider.get(),
                (app.errors.ErrorViewModel) component.errorHandlerProvider.get(),
                (CoyoApiInterface) component.apiInterfaceProvider.get());
    }

    /**
     * Takes the database, the error handler and the uniqizer from shared providers, together with
     * the binding behind id 54.
     */
    public static channel.CacheRepository createCacheRepository(ApplicationComponent component) {
        // The second argument is cast to an RxJava Scheduler taken from id 54. The database, error
        // handler and uniqizer come from the same cached providers the other factories use.
        return new channel.CacheRepository((CoyoDatabase) component.coyoDatabaseProvider.get(),
                (io.reactivex.Scheduler) component.binding54Provider.get(), (app.errors.ErrorViewModel) component.errorHandlerProvider.get(),
                (app.main.Uniqizer) component.uniqizerProvider.get());
    }

    /**
     * This repository gets two separate ChannelStore instances. One is passed directly and the
     * other is built inside createChannelDaoWrapper, because createChannelStore returns a new
     * object on every call. Both instances get their database and uniqizer from the same
     * providers.
     */
    public static message.MessageRepository createMessageRepository(ApplicationComponent component) {
        // Tracing the left-to-right evaluation gives this order: session store, API interface,
        // then the first ChannelStore (database, uniqizer), then the wrapper (database, marker
        // store, session store, a second ChannelStore), then the preview manager and the error
        // handler. The database provider's get() runs three times, but DoubleCheck returns one
        // object.
        return new message.MessageRepository((app.json.SessionStore) component.sharedPrefsStorageProvider.get(),
                (CoyoApiInterface) component.apiInterfaceProvider.get(), component.createChannelStore(),
                component.createChannelDaoWrapper(), (PreviewManager) component.previewManagerProvider.get(),
                (app.errors.ErrorViewModel) component.errorHandlerProvider.get());
    }

    /**
     * Same dependencies as the sync repository except for the marker store, which replaces binding
     * 62.
     */
    public static channel.FileRepository createFileRepository(ApplicationComponent component) {
        // The marker store comes from id 20, the same provider that feeds every ChannelDaoWrapper.
        return new channel.FileRepository((CoyoDatabase) component.coyoDatabaseProvider.get(),
                (app.json.SessionStore) component.sharedPrefsStorageProvider.get(),
                (marker.MarkerStore) component.markerStoreProvider.get(),
                (CoyoApiInterface) component.apiInterfaceProvider.get(),
                (app.errors.ErrorViewModel) component.errorHandlerProvider.get());
    }

    /**
     * Builds an EventRepository from the API interface, the in-memory database and the
     * translations repository. Only the API module is checked here.
     */
    public static EventRepository createTranslationProvider(ApplicationComponent component) {
        // All three values are fetched before any check runs. If a provider yields null, the
        // failure shows up at the matching checkNotNullParameter call rather than at the fetch.
        CoyoApiInterface apiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
        CoyoMemoryDatabase database = (CoyoMemoryDatabase) component.memoryDatabaseProvider.get();
        TranslationsRepository translationsRepository =
                (TranslationsRepository) component.translationsRepositoryProvider.get();
        // getClass() is called only for its side effect: it throws NullPointerException if
        // apiModule is null, even though the module is not otherwise used in this method.
        component.apiModule.getClass();
        // The label given to each check is the parameter name in the constructor being fed, which
        // is not always the local variable name.
        Intrinsics.checkNotNullParameter(apiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        // The method name says translation provider, but it returns an EventRepository built from
        // these three checked values.
        return new EventRepository(apiInterface, database, translationsRepository);
    }

    /**
     * Delegates to createFeatureManager, so each call returns a new FeatureManager built on the
     * shared session store.
     */
    public static app.deeplink.FeatureManager createAuthProvider(ApplicationComponent component) {
        // Thin static entry point over the instance method, so callers that only hold a component
        // reference can still get a FeatureManager.
        return component.createFeatureManager();
    }

    /**
     * The context comes from the application module's field e. The logout handler and the player
     * factory read it from the same place.
     */
    public static attachment.AttachmentHandler createAttachmentHandler(ApplicationComponent component) {
        // Dagger's Hilt ApplicationContextModule factory supplies the Context.
        // Preconditions.checkNotNullFromProvides on the next line throws NullPointerException if
        // it comes back null.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        app.errors.ErrorViewModel errorHandler = (app.errors.ErrorViewModel) component.errorHandlerProvider.get();
        files.FileTransferManager fileTransferManager =
                (files.FileTransferManager) component.fileTransferManagerProvider.get();
        MimeTypeGuesser mimeTypeGuesser = (MimeTypeGuesser) component.mimeTypeGuesserProvider.get();
        // Null check on serviceModule through getClass(). No other value is taken from this
        // module.
        component.serviceModule.getClass();
        // These checks run only after every dependency has been fetched and the module
        // null-checked. A null from any source therefore stops construction before the
        // AttachmentHandler exists.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
        // Argument order here matches the fetch order: context, error handler, file transfer
        // manager, MIME type guesser.
        return new attachment.AttachmentHandler(context, errorHandler, fileTransferManager, mimeTypeGuesser);
    }

    /**
     * Builds a user repository that needs only the API interface. Each call returns a new
     * repository around the shared API interface from id 22.
     */
    public static repository.UserRepository createUserRepository(ApplicationComponent component) {
        CoyoApiInterface apiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
        // Fails with NullPointerException if apiModule is null, before the API interface is passed
        // on.
        component.apiModule.getClass();
        Intrinsics.checkNotNullParameter(apiInterface, "coyoApiInterface");
        return new repository.UserRepository(apiInterface);
    }

    /**
     * Values are fetched and checked in one order but passed to the LogoutHandler constructor in a
     * different one. For example, the WebStorage comes second and the error handler last. When
     * adding a dependency, match the constructor's parameter order, not the order of the fetches
     * above.
     */
    public static app.dialog.LogoutHandler createWebStorageHandler(ApplicationComponent component) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        // The service starter comes from id 4 and the session store from id 5. Both are shared
        // with any other consumer of those ids.
        CoyoApiInterface apiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
        ServiceStarter serviceStarter = (ServiceStarter) component.serviceStarterProvider.get();
        app.json.SessionStore sharedPrefsStorage = (app.json.SessionStore) component.sharedPrefsStorageProvider.get();
        app.errors.ErrorViewModel errorHandler = (app.errors.ErrorViewModel) component.errorHandlerProvider.get();
        files.FileTransferManager fileTransferManager =
                (files.FileTransferManager) component.fileTransferManagerProvider.get();
        UploadManager fileUploader = (UploadManager) component.fileUploaderProvider.get();
        // Null check on webStorageModule through getClass(). The WebStorage itself comes from the
        // platform, not from this module.
        component.webStorageModule.getClass();
        // WebStorage.getInstance() returns the process-wide WebStorage, so every handler built
        // here shares the same web storage.
        WebStorage instance = WebStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        Preconditions.checkNotNullFromProvides(instance);
        // These four dependencies are fetched after the WebStorage lookup. If
        // WebStorage.getInstance() returns null, the check before this line throws and none of
        // them is requested.
        app.ui.util.SyncMarkerDao syncMarkerDao = (app.ui.util.SyncMarkerDao) component.syncMarkerDaoProvider.get();
        CoyoMemoryDatabase database = (CoyoMemoryDatabase) component.memoryDatabaseProvider.get();
        notification.Notifier notifier = (notification.Notifier) component.notifierProvider.get();
        InvalidationTracker invalidationTracker = (InvalidationTracker) component.invalidationTrackerProvider.get();
        // Null check on appModule, the module that also backs the player factory.
        component.appModule.getClass();
        // Twelve checks, one per constructor argument, each labelled with the parameter name the
        // LogoutHandler constructor uses.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(serviceStarter, "serviceStarter");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
        Intrinsics.checkNotNullParameter(instance, "webStorage");
        Intrinsics.checkNotNullParameter(syncMarkerDao, "syncMarkerDao");
        Intrinsics.checkNotNullParameter(database, "coyoMemoryDatabase");
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(invalidationTracker, "invalidationTracker");
        // Positions by constructor: context 1, service starter 3, API interface 4, notifier 5,
        // file transfer manager 6, file uploader 7, in-memory database 8, session store 9, sync
        // marker DAO 10, invalidation tracker 11.
        return new app.dialog.LogoutHandler(context, instance, serviceStarter, apiInterface, notifier, fileTransferManager,
                fileUploader, database, sharedPrefsStorage, syncMarkerDao, invalidationTracker, errorHandler);
    }

    /**
     * Returns a new player on every call. Callers must keep and release the instance they get,
     * because the component holds no reference to it.
     */
    public static ExoPlayer createExoPlayer(ApplicationComponent component) {
        // Unlike the attachment and logout factories, this one asks the Hilt module for the
        // Application rather than the Context. ExoPlayer.Builder is given the Application.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationModule);
        Preconditions.checkNotNullFromProvides(application);
        component.appModule.getClass();
        Intrinsics.checkNotNullParameter(application, "app");
        // The builder is used with its default settings. Nothing else in this component configures
        // the player before build().
        ExoPlayer.Builder builder = new ExoPlayer.Builder(application);
        ExoPlayer player = builder.build();
        Intrinsics.checkNotNullExpressionValue(player, "Builder(app).build()");
        return player;
    }

    /**
     * Shares binding 62 with the sync and notification repositories, and the chat DAO with
     * whatever else uses id 61.
     */
    public static ChatRepository createChatRepository(ApplicationComponent component) {
        // The chat DAO from id 61 is the first argument, and the coroutine context from id 62 is
        // the last.
        return new ChatRepository((ChatDao) component.chatDaoProvider.get(),
                (app.json.SessionStore) component.sharedPrefsStorageProvider.get(),
                (app.errors.ErrorViewModel) component.errorHandlerProvider.get(),
                (CoyoApiInterface) component.apiInterfaceProvider.get(), (CoroutineContext) component.binding62Provider.get());
    }

    /**
     * Pulls nine DAOs and the translations repository through separate providers. The DAO ids are
     * 94 through 102 except 99, which is the translations repository, and the message DAO is 60.
     */
    public static repository.NotificationRepository createNotificationRepository(ApplicationComponent component) {
        // Thirteen arguments in all. The coroutine context from id 62 is eighth, between the
        // unread-count DAO and the message DAO, so a new argument must go in by constructor
        // position.
        return new repository.NotificationRepository((CoyoApiInterface) component.apiInterfaceProvider.get(),
                (app.errors.ErrorViewModel) component.errorHandlerProvider.get(), (UserDao) component.userDaoProvider.get(),
                (ChannelDao) component.channelDaoProvider.get(),
                (ChannelMemberDao) component.channelMemberDaoProvider.get(),
                (UserSettingsDao) component.userSettingsDaoProvider.get(),
                (UnreadCountDao) component.unreadCountDaoProvider.get(), (CoroutineContext) component.binding62Provider.get(),
                (MessageDao) component.messageDaoProvider.get(),
                (TranslationsRepository) component.translationsRepositoryProvider.get(),
                (FileDetailsDao) component.fileDetailsDaoProvider.get(), (SenderDao) component.senderDaoProvider.get(),
                (ReactionDao) component.reactionDaoProvider.get());
    }

    /**
     * This getter and the ones below return the provider itself, not a value. A caller that holds
     * on to it calls get() later and receives whatever the provider gives at that time.
     */
    public static Provider getFileUploaderProvider(ApplicationComponent component) {
        // Returns the field's current value. If the field is reassigned after this call, a caller
        // that kept the returned provider still uses the old one.
        return component.fileUploaderProvider;
    }

    public static Provider getBinding35Provider(ApplicationComponent component) {
        // Returns the provider for id 35. It is not read by any factory in this component.
        return component.binding35Provider;
    }

    public static Provider getBinding107Provider(ApplicationComponent component) {
        return component.binding107Provider;
    }

    public static Provider getBinding11Provider(ApplicationComponent component) {
        return component.binding11Provider;
    }

    public static Provider getBinding104Provider(ApplicationComponent component) {
        return component.binding104Provider;
    }

    public static Provider getBinding69Provider(ApplicationComponent component) {
        return component.binding69Provider;
    }

    public static Provider getBinding66Provider(ApplicationComponent component) {
        return component.binding66Provider;
    }

    public static Provider getUniqizerProvider(ApplicationComponent component) {
        // Returns the provider for id 21, the same instance that feeds every ChannelStore and the
        // cache repository.
        return component.uniqizerProvider;
    }

    public static Provider getBinding144Provider(ApplicationComponent component) {
        return component.binding144Provider;
    }

    public static Provider getErrorHandlerProvider(ApplicationComponent component) {
        // Returns the provider for id 44. Values taken from it are the same error handler passed
        // to the eight factories that read it.
        return component.errorHandlerProvider;
    }

    public static Provider getBinding62Provider(ApplicationComponent component) {
        // Returns the provider for id 62, whose value the sync, chat and notification factories
        // cast to a CoroutineContext.
        return component.binding62Provider;
    }

    public static Provider getBinding39Provider(ApplicationComponent component) {
        return component.binding39Provider;
    }

    public static Provider getBinding145Provider(ApplicationComponent component) {
        return component.binding145Provider;
    }

    public static Provider getBinding123Provider(ApplicationComponent component) {
        return component.binding123Provider;
    }

    public static Provider getApiInterfaceProvider(ApplicationComponent component) {
        // Returns the provider for id 22. Because it is DoubleCheck-wrapped, get() on it yields
        // the same API interface the factories use.
        return component.apiInterfaceProvider;
    }

    public static Provider getBinding53Provider(ApplicationComponent component) {
        return component.binding53Provider;
    }

    public static Provider getInvalidationTrackerProvider(ApplicationComponent component) {
        // Returns the provider for id 85, which the logout handler factory also reads.
        return component.invalidationTrackerProvider;
    }

    public static Provider getBinding9Provider(ApplicationComponent component) {
        return component.binding9Provider;
    }

    public static Provider getBinding38Provider(ApplicationComponent component) {
        return component.binding38Provider;
    }

    public static Provider getBinding7Provider(ApplicationComponent component) {
        return component.binding7Provider;
    }

    public static Provider getSharedPrefsStorageProvider(ApplicationComponent component) {
        // Returns the provider for id 5, not id 88 as the field's position in the declarations
        // might suggest.
        return component.sharedPrefsStorageProvider;
    }

    public static Provider getBinding139Provider(ApplicationComponent component) {
        return component.binding139Provider;
    }

    public static Provider getBinding87Provider(ApplicationComponent component) {
        return component.binding87Provider;
    }

    public static Provider getTranslationsRepositoryProvider(ApplicationComponent component) {
        // Returns the provider for id 99, which is shared with the translation and notification
        // factories.
        return component.translationsRepositoryProvider;
    }

    public static Provider getBinding93Provider(ApplicationComponent component) {
        return component.binding93Provider;
    }

    public static Provider getBinding128Provider(ApplicationComponent component) {
        return component.binding128Provider;
    }

    /**
     * Builds its own ChannelStore. A wrapper and a store created in separate calls therefore never
     * share a ChannelStore instance.
     */
    public final channel.ChannelDaoWrapper createChannelDaoWrapper() {
        // The database and the session store come from the same providers as the other factories,
        // so only the ChannelStore passed as the fourth argument is new on each call.
        return new channel.ChannelDaoWrapper((CoyoDatabase) coyoDatabaseProvider.get(),
                (marker.MarkerStore) markerStoreProvider.get(), (app.json.SessionStore) sharedPrefsStorageProvider.get(),
                createChannelStore());
    }

    /**
     * Builds a new FeatureManager on each call. Only the session store is shared.
     */
    public final app.deeplink.FeatureManager createFeatureManager() {
        // A FeatureManager needs only the session store from id 5. Two calls return distinct
        // managers that wrap one shared session store.
        return new app.deeplink.FeatureManager((app.json.SessionStore) sharedPrefsStorageProvider.get());
    }

    /**
     * Builds a new store on every call. Its database and uniqizer come from providers 16 and 21.
     */
    public final channel.ChannelStore createChannelStore() {
        // Example: one createMessageRepository call reaches this method twice. That produces two
        // ChannelStore objects that still share the database from id 16 and the uniqizer from id
        // 21.
        return new channel.ChannelStore((CoyoDatabase) coyoDatabaseProvider.get(),
                (app.main.Uniqizer) uniqizerProvider.get());
    }
}
