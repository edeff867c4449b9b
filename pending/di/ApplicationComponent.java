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
import store.InvalidationTracker;
import app.community.TranslationsRepository;

import app.event.EventRepository;

import files.MimeTypeGuesser;
import app.sync.PreviewManager;
import app.sync.UploadManager;

import sn.Intrinsics;

/**
 * Holds one provider field per binding id, plus static factories that build repositories and
 * handlers from those providers. Every factory call constructs a new object. Only values taken
 * from providers can be shared between the objects it builds.
 */
public final class ApplicationComponent implements SearchRepository, GlideConfig.GlideConfigEntryPoint, vk.a_2,
        dagger.hilt.android.internal.managers.d_2, dagger.hilt.android.internal.managers.i_2, zk.a_2 {
    public final ApplicationComponent self = this;
    public final core.CoreModule appContextProvider;
    public final module.AppModule appModule;
    public final j.a_2 applicationModule;
    public final services.ServiceModule webStorageModule;
    public final services.ServiceModule sharedPrefsModule;
    public final api.ApiModule remoteModule;
    public final services.ServiceModule networkModule;
    public final api.ApiModule apiModule;
    public final core.CoreModule errorModule;
    public final services.ServiceModule serviceModule;
    public final module.AppModule dispatcherModule;
    public final storage.DataModule dataModule;
    public final module.AppModule translationModule;
    public final module.AppModule notificationModule;
    /**
     * These provider fields are public and not final. Any code holding the component can replace
     * one, and every later factory call and getter then uses the replacement.
     */
    public ym.Provider binding2Provider;
    public ym.Provider binding1Provider;
    public ym.Provider binding0Provider;
    public ym.Provider binding6Provider;
    public ym.Provider binding7Provider;
    public ym.Provider binding8Provider;
    public ym.Provider sharedPrefsStorageProvider;
    public ym.Provider serviceStarterProvider;
    public ym.Provider binding9Provider;
    public ym.Provider binding10Provider;
    public ym.Provider binding14Provider;
    public ym.Provider binding13Provider;
    public ym.Provider binding12Provider;
    public ym.Provider binding17Provider;
    public ym.Provider binding18Provider;
    public ym.Provider binding19Provider;
    public ym.Provider coyoDatabaseProvider;
    public ym.Provider markerStoreProvider;
    public ym.Provider uniqizerProvider;
    public ym.Provider binding25Provider;
    public ym.Provider binding26Provider;
    public ym.Provider binding27Provider;
    public ym.Provider binding28Provider;
    public ym.Provider binding29Provider;
    public ym.Provider binding31Provider;
    public ym.Provider binding30Provider;
    public ym.Provider binding24Provider;
    public ym.Provider binding33Provider;
    public ym.Provider binding32Provider;
    public ym.Provider binding36Provider;
    public ym.Provider binding35Provider;
    public ym.Provider binding40Provider;
    public ym.Provider binding39Provider;
    public ym.Provider binding42Provider;
    public ym.Provider binding43Provider;
    public ym.Provider binding41Provider;
    public ym.Provider binding38Provider;
    public ym.Provider binding37Provider;
    public ym.Provider errorHandlerProvider;
    public ym.Provider binding34Provider;
    public ym.Provider binding45Provider;
    public ym.Provider binding46Provider;
    public ym.Provider binding23Provider;
    public ym.Provider apiInterfaceProvider;
    public ym.Provider binding15Provider;
    public ym.Provider binding47Provider;
    public ym.Provider binding49Provider;
    public ym.Provider binding50Provider;
    public ym.Provider binding48Provider;
    public ym.Provider binding51Provider;
    public ym.Provider binding54Provider;
    public ym.Provider binding53Provider;
    public ym.Provider binding52Provider;
    public ym.Provider binding11Provider;
    public ym.Provider binding57Provider;
    public ym.Provider binding56Provider;
    public ym.Provider mimeTypeGuesserProvider;
    public ym.Provider binding59Provider;
    public ym.Provider messageDaoProvider;
    public ym.Provider fileUploaderProvider;
    public ym.Provider chatDaoProvider;
    public ym.Provider binding62Provider;
    public ym.Provider binding3Provider;
    public ym.Provider previewManagerProvider;
    public ym.Provider binding63Provider;
    public ym.Provider binding65Provider;
    public ym.Provider binding67Provider;
    public ym.Provider binding68Provider;
    public ym.Provider binding66Provider;
    public ym.Provider binding69Provider;
    public ym.Provider binding70Provider;
    public ym.Provider binding71Provider;
    public ym.Provider binding75Provider;
    public ym.Provider binding76Provider;
    public ym.Provider binding77Provider;
    public ym.Provider binding78Provider;
    public ym.Provider binding74Provider;
    public ym.Provider notifierProvider;
    public ym.Provider binding72Provider;
    public ym.Provider memoryDatabaseProvider;
    public ym.Provider binding80Provider;
    public ym.Provider binding79Provider;
    public ym.Provider fileTransferManagerProvider;
    public ym.Provider syncMarkerDaoProvider;
    public ym.Provider invalidationTrackerProvider;
    public ym.Provider binding82Provider;
    public ym.Provider binding86Provider;
    public ym.Provider binding87Provider;
    public ym.Provider binding88Provider;
    public ym.Provider binding89Provider;
    public ym.Provider binding90Provider;
    public ym.Provider binding91Provider;
    public ym.Provider binding92Provider;
    public ym.Provider userDaoProvider;
    public ym.Provider channelDaoProvider;
    public ym.Provider channelMemberDaoProvider;
    public ym.Provider userSettingsDaoProvider;
    public ym.Provider unreadCountDaoProvider;
    public ym.Provider translationsRepositoryProvider;
    public ym.Provider fileDetailsDaoProvider;
    public ym.Provider senderDaoProvider;
    public ym.Provider reactionDaoProvider;
    public ym.Provider binding93Provider;
    public ym.Provider binding103Provider;
    public ym.Provider binding104Provider;
    public ym.Provider binding106Provider;
    public ym.Provider binding105Provider;
    public ym.Provider binding108Provider;
    public ym.Provider binding107Provider;
    public ym.Provider binding110Provider;
    public ym.Provider binding109Provider;
    public ym.Provider binding111Provider;
    public ym.Provider binding112Provider;
    public ym.Provider binding113Provider;
    public ym.Provider binding114Provider;
    public ym.Provider binding115Provider;
    public ym.Provider binding116Provider;
    public ym.Provider binding117Provider;
    public ym.Provider binding118Provider;
    public ym.Provider binding119Provider;
    public ym.Provider binding121Provider;
    public ym.Provider binding120Provider;
    public ym.Provider binding123Provider;
    public ym.Provider binding122Provider;
    public ym.Provider binding124Provider;
    public ym.Provider binding125Provider;
    public ym.Provider binding126Provider;
    public ym.Provider binding127Provider;
    public ym.Provider binding128Provider;
    public ym.Provider binding129Provider;
    public ym.Provider binding130Provider;
    public ym.Provider binding131Provider;
    public ym.Provider binding132Provider;
    public ym.Provider binding134Provider;
    public ym.Provider binding133Provider;
    public ym.Provider binding135Provider;
    public ym.Provider binding136Provider;
    public ym.Provider binding137Provider;
    public ym.Provider binding138Provider;
    public ym.Provider binding140Provider;
    public ym.Provider binding139Provider;
    public ym.Provider binding141Provider;
    public ym.Provider binding142Provider;
    public ym.Provider binding143Provider;
    public ym.Provider binding144Provider;
    public ym.Provider binding145Provider;
    public ym.Provider binding146Provider;
    public ym.Provider binding147Provider;
    public ym.Provider binding148Provider;
    public ym.Provider binding149Provider;
    public ym.Provider binding150Provider;
    public ym.Provider binding151Provider;
    public ym.Provider binding152Provider;
    public ym.Provider binding153Provider;
    public ym.Provider binding154Provider;
    public ym.Provider binding155Provider;
    public ym.Provider binding156Provider;
    public ym.Provider binding157Provider;
    public ym.Provider binding158Provider;
    public ym.Provider binding159Provider;
    public ym.Provider binding160Provider;
    public ym.Provider binding161Provider;
    public ym.Provider binding162Provider;
    public ym.Provider binding163Provider;
    public ym.Provider binding164Provider;
    public ym.Provider binding165Provider;
    public ym.Provider binding166Provider;

    /**
     * Several parameters share a type: four ServiceModule, four AppModule, two ApiModule and two
     * CoreModule. Swapping two arguments of the same type still compiles but stores each module in
     * the other's field, so check argument order by name at the call site.
     */
    public ApplicationComponent(services.ServiceModule serviceModule, module.AppModule appModule,
            services.ServiceModule networkModule, services.ServiceModule sharedPrefsModule,
            services.ServiceModule webStorageModule, j.a_2 applicationModule, storage.DataModule dataModule,
            core.CoreModule appContextProvider, module.AppModule notificationModule, core.CoreModule errorModule,
            module.AppModule dispatcherModule, api.ApiModule apiModule, api.ApiModule remoteModule,
            module.AppModule translationModule) {
        // All module fields are stored before any provider is created. Each provider receives
        // this, so a provider that reads the component while it is being set up already sees every
        // module.
        this.appContextProvider = appContextProvider;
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
        binding2Provider = l0.c0_2.t(this, 2);
        binding1Provider = l0.c0_2.t(this, 1);
        binding0Provider = l0.c0_2.t(this, 0);
        binding6Provider = l0.c0_2.t(this, 6);
        binding7Provider = l0.c0_2.t(this, 7);
        binding8Provider = l0.c0_2.t(this, 8);
        // Named fields carry ids that have nothing to do with their names. For example,
        // sharedPrefsStorage is 5, serviceStarter is 4, coyoDatabase is 16 and apiInterface is 22.
        // Find a binding by the number in the call, not by the field name.
        sharedPrefsStorageProvider = l0.c0_2.t(this, 5);
        serviceStarterProvider = l0.c0_2.t(this, 4);
        binding9Provider = l0.c0_2.t(this, 9);
        binding10Provider = l0.c0_2.t(this, 10);
        binding14Provider = l0.c0_2.t(this, 14);
        binding13Provider = l0.c0_2.t(this, 13);
        binding12Provider = l0.c0_2.t(this, 12);
        binding17Provider = l0.c0_2.t(this, 17);
        binding18Provider = l0.c0_2.t(this, 18);
        binding19Provider = l0.c0_2.t(this, 19);
        coyoDatabaseProvider = l0.c0_2.t(this, 16);
        markerStoreProvider = l0.c0_2.t(this, 20);
        uniqizerProvider = l0.c0_2.t(this, 21);
        binding25Provider = l0.c0_2.t(this, 25);
        binding26Provider = l0.c0_2.t(this, 26);
        binding27Provider = l0.c0_2.t(this, 27);
        binding28Provider = l0.c0_2.t(this, 28);
        binding29Provider = l0.c0_2.t(this, 29);
        binding31Provider = l0.c0_2.t(this, 31);
        binding30Provider = l0.c0_2.t(this, 30);
        binding24Provider = l0.c0_2.t(this, 24);
        binding33Provider = l0.c0_2.t(this, 33);
        binding32Provider = l0.c0_2.t(this, 32);
        binding36Provider = l0.c0_2.t(this, 36);
        binding35Provider = l0.c0_2.t(this, 35);
        binding40Provider = l0.c0_2.t(this, 40);
        binding39Provider = l0.c0_2.t(this, 39);
        binding42Provider = l0.c0_2.t(this, 42);
        binding43Provider = l0.c0_2.t(this, 43);
        binding41Provider = l0.c0_2.t(this, 41);
        binding38Provider = l0.c0_2.t(this, 38);
        binding37Provider = l0.c0_2.t(this, 37);
        errorHandlerProvider = l0.c0_2.t(this, 44);
        binding34Provider = l0.c0_2.t(this, 34);
        binding45Provider = l0.c0_2.t(this, 45);
        binding46Provider = l0.c0_2.t(this, 46);
        binding23Provider = l0.c0_2.t(this, 23);
        apiInterfaceProvider = l0.c0_2.t(this, 22);
        binding15Provider = l0.c0_2.t(this, 15);
        binding47Provider = l0.c0_2.t(this, 47);
        binding49Provider = l0.c0_2.t(this, 49);
        binding50Provider = l0.c0_2.t(this, 50);
        binding48Provider = l0.c0_2.t(this, 48);
        binding51Provider = l0.c0_2.t(this, 51);
        binding54Provider = l0.c0_2.t(this, 54);
        binding53Provider = l0.c0_2.t(this, 53);
        binding52Provider = l0.c0_2.t(this, 52);
        binding11Provider = l0.c0_2.t(this, 11);
        binding57Provider = l0.c0_2.t(this, 57);
        binding56Provider = l0.c0_2.t(this, 56);
        mimeTypeGuesserProvider = l0.c0_2.t(this, 58);
        binding59Provider = l0.c0_2.t(this, 59);
        messageDaoProvider = l0.c0_2.t(this, 60);
        fileUploaderProvider = l0.c0_2.t(this, 55);
        chatDaoProvider = l0.c0_2.t(this, 61);
        binding62Provider = l0.c0_2.t(this, 62);
        binding3Provider = l0.c0_2.t(this, 3);
        previewManagerProvider = l0.c0_2.t(this, 64);
        binding63Provider = l0.c0_2.t(this, 63);
        binding65Provider = l0.c0_2.t(this, 65);
        binding67Provider = l0.c0_2.t(this, 67);
        binding68Provider = l0.c0_2.t(this, 68);
        binding66Provider = l0.c0_2.t(this, 66);
        binding69Provider = l0.c0_2.t(this, 69);
        binding70Provider = l0.c0_2.t(this, 70);
        // Ids 71, 72, 79, 82 and 86 are built through al.b_2.a around a SwitchingProvider, while
        // all other ids go through l0.c0_2.t. Keep the same construction path when moving or
        // renumbering one of these.
        binding71Provider = al.b_2.a(new SwitchingProvider(this, 71));
        binding75Provider = l0.c0_2.t(this, 75);
        binding76Provider = l0.c0_2.t(this, 76);
        binding77Provider = l0.c0_2.t(this, 77);
        binding78Provider = l0.c0_2.t(this, 78);
        binding74Provider = l0.c0_2.t(this, 74);
        notifierProvider = l0.c0_2.t(this, 73);
        binding72Provider = al.b_2.a(new SwitchingProvider(this, 72));
        memoryDatabaseProvider = l0.c0_2.t(this, 81);
        binding80Provider = l0.c0_2.t(this, 80);
        binding79Provider = al.b_2.a(new SwitchingProvider(this, 79));
        fileTransferManagerProvider = l0.c0_2.t(this, 83);
        syncMarkerDaoProvider = l0.c0_2.t(this, 84);
        invalidationTrackerProvider = l0.c0_2.t(this, 85);
        binding82Provider = al.b_2.a(new SwitchingProvider(this, 82));
        binding86Provider = al.b_2.a(new SwitchingProvider(this, 86));
        binding87Provider = l0.c0_2.t(this, 87);
        binding88Provider = l0.c0_2.t(this, 88);
        binding89Provider = l0.c0_2.t(this, 89);
        binding90Provider = l0.c0_2.t(this, 90);
        binding91Provider = l0.c0_2.t(this, 91);
        binding92Provider = l0.c0_2.t(this, 92);
        userDaoProvider = l0.c0_2.t(this, 94);
        channelDaoProvider = l0.c0_2.t(this, 95);
        channelMemberDaoProvider = l0.c0_2.t(this, 96);
        userSettingsDaoProvider = l0.c0_2.t(this, 97);
        unreadCountDaoProvider = l0.c0_2.t(this, 98);
        translationsRepositoryProvider = l0.c0_2.t(this, 99);
        fileDetailsDaoProvider = l0.c0_2.t(this, 100);
        senderDaoProvider = l0.c0_2.t(this, 101);
        reactionDaoProvider = l0.c0_2.t(this, 102);
        binding93Provider = l0.c0_2.t(this, 93);
        binding103Provider = l0.c0_2.t(this, 103);
        binding104Provider = l0.c0_2.t(this, 104);
        binding106Provider = l0.c0_2.t(this, 106);
        binding105Provider = l0.c0_2.t(this, 105);
        binding108Provider = l0.c0_2.t(this, 108);
        binding107Provider = l0.c0_2.t(this, 107);
        binding110Provider = l0.c0_2.t(this, 110);
        binding109Provider = l0.c0_2.t(this, 109);
        binding111Provider = l0.c0_2.t(this, 111);
        binding112Provider = l0.c0_2.t(this, 112);
        binding113Provider = l0.c0_2.t(this, 113);
        binding114Provider = l0.c0_2.t(this, 114);
        binding115Provider = l0.c0_2.t(this, 115);
        binding116Provider = l0.c0_2.t(this, 116);
        binding117Provider = l0.c0_2.t(this, 117);
        binding118Provider = l0.c0_2.t(this, 118);
        binding119Provider = l0.c0_2.t(this, 119);
        binding121Provider = l0.c0_2.t(this, 121);
        binding120Provider = l0.c0_2.t(this, 120);
        binding123Provider = l0.c0_2.t(this, 123);
        binding122Provider = l0.c0_2.t(this, 122);
        binding124Provider = l0.c0_2.t(this, 124);
        binding125Provider = l0.c0_2.t(this, 125);
        binding126Provider = l0.c0_2.t(this, 126);
        binding127Provider = l0.c0_2.t(this, 127);
        binding128Provider = l0.c0_2.t(this, 128);
        binding129Provider = l0.c0_2.t(this, 129);
        binding130Provider = l0.c0_2.t(this, 130);
        binding131Provider = l0.c0_2.t(this, 131);
        binding132Provider = l0.c0_2.t(this, 132);
        binding134Provider = l0.c0_2.t(this, 134);
        binding133Provider = l0.c0_2.t(this, 133);
        binding135Provider = l0.c0_2.t(this, 135);
        binding136Provider = l0.c0_2.t(this, 136);
        binding137Provider = l0.c0_2.t(this, 137);
        binding138Provider = l0.c0_2.t(this, 138);
        binding140Provider = l0.c0_2.t(this, 140);
        binding139Provider = l0.c0_2.t(this, 139);
        binding141Provider = l0.c0_2.t(this, 141);
        binding142Provider = l0.c0_2.t(this, 142);
        binding143Provider = l0.c0_2.t(this, 143);
        binding144Provider = l0.c0_2.t(this, 144);
        binding145Provider = l0.c0_2.t(this, 145);
        binding146Provider = l0.c0_2.t(this, 146);
        binding147Provider = l0.c0_2.t(this, 147);
        binding148Provider = l0.c0_2.t(this, 148);
        binding149Provider = l0.c0_2.t(this, 149);
        binding150Provider = l0.c0_2.t(this, 150);
        binding151Provider = l0.c0_2.t(this, 151);
        binding152Provider = l0.c0_2.t(this, 152);
        binding153Provider = l0.c0_2.t(this, 153);
        binding154Provider = l0.c0_2.t(this, 154);
        binding155Provider = l0.c0_2.t(this, 155);
        binding156Provider = l0.c0_2.t(this, 156);
        binding157Provider = l0.c0_2.t(this, 157);
        binding158Provider = l0.c0_2.t(this, 158);
        binding159Provider = l0.c0_2.t(this, 159);
        binding160Provider = l0.c0_2.t(this, 160);
        binding161Provider = l0.c0_2.t(this, 161);
        binding162Provider = l0.c0_2.t(this, 162);
        binding163Provider = l0.c0_2.t(this, 163);
        binding164Provider = l0.c0_2.t(this, 164);
        binding165Provider = l0.c0_2.t(this, 165);
        binding166Provider = l0.c0_2.t(this, 166);
    }

    /**
     * Each value from get() is cast to the type its constructor parameter needs. If an id is wired
     * to the wrong field, the mismatch shows up as a ClassCastException when the factory runs, not
     * when the component is built. binding62Provider also feeds the chat and notification
     * repositories.
     */
    public static store.SyncRepository createSyncRepository(ApplicationComponent component) {
        return new store.SyncRepository((jn.n_2) component.binding62Provider.get(),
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
        return new channel.CacheRepository((CoyoDatabase) component.coyoDatabaseProvider.get(),
                (jl.o_2) component.binding54Provider.get(), (app.errors.ErrorViewModel) component.errorHandlerProvider.get(),
                (app.main.Uniqizer) component.uniqizerProvider.get());
    }

    /**
     * This repository gets two separate ChannelStore instances. One is passed directly and the
     * other is built inside createChannelDaoWrapper, because createChannelStore returns a new
     * object on every call. Both instances get their database and uniqizer from the same
     * providers.
     */
    public static message.MessageRepository createMessageRepository(ApplicationComponent component) {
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
        return new EventRepository(apiInterface, database, translationsRepository);
    }

    /**
     * Delegates to createFeatureManager, so each call returns a new FeatureManager built on the
     * shared session store.
     */
    public static app.deeplink.FeatureManager createAuthProvider(ApplicationComponent component) {
        return component.createFeatureManager();
    }

    /**
     * The context comes from the application module's field e. The logout handler and the player
     * factory read it from the same place.
     */
    public static attachment.AttachmentHandler createAttachmentHandler(ApplicationComponent component) {
        Context context = component.applicationModule.e;
        c0.f_2.i(context);
        app.errors.ErrorViewModel errorHandler = (app.errors.ErrorViewModel) component.errorHandlerProvider.get();
        files.FileTransferManager fileTransferManager =
                (files.FileTransferManager) component.fileTransferManagerProvider.get();
        MimeTypeGuesser mimeTypeGuesser = (MimeTypeGuesser) component.mimeTypeGuesserProvider.get();
        // Null check on serviceModule through getClass(). No other value is taken from this
        // module.
        component.serviceModule.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
        return new attachment.AttachmentHandler(context, errorHandler, fileTransferManager, mimeTypeGuesser);
    }

    public static repository.UserRepository createUserRepository(ApplicationComponent component) {
        CoyoApiInterface apiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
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
        Context context = component.applicationModule.e;
        c0.f_2.i(context);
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
        c0.f_2.i(instance);
        dao.SyncMarkerDao syncMarkerDao = (dao.SyncMarkerDao) component.syncMarkerDaoProvider.get();
        CoyoMemoryDatabase database = (CoyoMemoryDatabase) component.memoryDatabaseProvider.get();
        notification.Notifier notifier = (notification.Notifier) component.notifierProvider.get();
        InvalidationTracker invalidationTracker = (InvalidationTracker) component.invalidationTrackerProvider.get();
        // Null check on appModule, the module that also backs the player factory.
        component.appModule.getClass();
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
        return new app.dialog.LogoutHandler(context, instance, serviceStarter, apiInterface, notifier, fileTransferManager,
                fileUploader, database, sharedPrefsStorage, syncMarkerDao, invalidationTracker, errorHandler);
    }

    /**
     * Returns a new player on every call. Callers must keep and release the instance they get,
     * because the component holds no reference to it.
     */
    public static fe.f0_2 createExoPlayer(ApplicationComponent component) {
        Application application = ys.b_2.k(component.applicationModule.e);
        c0.f_2.i(application);
        component.appModule.getClass();
        Intrinsics.checkNotNullParameter(application, "app");
        // The builder is created here and never stored, so its flag t is changed only for this one
        // build.
        fe.r_2 builder = new fe.r_2(application);
        th.c_2.D(!builder.t);
        builder.t = true;
        fe.f0_2 player = new fe.f0_2(builder);
        Intrinsics.checkNotNullExpressionValue(player, "Builder(app).build()");
        return player;
    }

    /**
     * Shares binding 62 with the sync and notification repositories, and the chat DAO with
     * whatever else uses id 61.
     */
    public static ChatRepository createChatRepository(ApplicationComponent component) {
        return new ChatRepository((ChatDao) component.chatDaoProvider.get(),
                (app.json.SessionStore) component.sharedPrefsStorageProvider.get(),
                (app.errors.ErrorViewModel) component.errorHandlerProvider.get(),
                (CoyoApiInterface) component.apiInterfaceProvider.get(), (jn.n_2) component.binding62Provider.get());
    }

    /**
     * Pulls nine DAOs and the translations repository through separate providers. The DAO ids are
     * 94 through 102 except 99, which is the translations repository, and the message DAO is 60.
     */
    public static repository.NotificationRepository createNotificationRepository(ApplicationComponent component) {
        return new repository.NotificationRepository((CoyoApiInterface) component.apiInterfaceProvider.get(),
                (app.errors.ErrorViewModel) component.errorHandlerProvider.get(), (UserDao) component.userDaoProvider.get(),
                (ChannelDao) component.channelDaoProvider.get(),
                (ChannelMemberDao) component.channelMemberDaoProvider.get(),
                (UserSettingsDao) component.userSettingsDaoProvider.get(),
                (UnreadCountDao) component.unreadCountDaoProvider.get(), (jn.n_2) component.binding62Provider.get(),
                (MessageDao) component.messageDaoProvider.get(),
                (TranslationsRepository) component.translationsRepositoryProvider.get(),
                (FileDetailsDao) component.fileDetailsDaoProvider.get(), (SenderDao) component.senderDaoProvider.get(),
                (ReactionDao) component.reactionDaoProvider.get());
    }

    /**
     * This getter and the ones below return the provider itself, not a value. A caller that holds
     * on to it calls get() later and receives whatever the provider gives at that time.
     */
    public static ym.Provider getFileUploaderProvider(ApplicationComponent component) {
        return component.fileUploaderProvider;
    }

    public static ym.Provider getBinding35Provider(ApplicationComponent component) {
        return component.binding35Provider;
    }

    public static ym.Provider getBinding107Provider(ApplicationComponent component) {
        return component.binding107Provider;
    }

    public static ym.Provider getBinding11Provider(ApplicationComponent component) {
        return component.binding11Provider;
    }

    public static ym.Provider getBinding104Provider(ApplicationComponent component) {
        return component.binding104Provider;
    }

    public static ym.Provider getBinding69Provider(ApplicationComponent component) {
        return component.binding69Provider;
    }

    public static ym.Provider getBinding66Provider(ApplicationComponent component) {
        return component.binding66Provider;
    }

    public static ym.Provider getUniqizerProvider(ApplicationComponent component) {
        return component.uniqizerProvider;
    }

    public static ym.Provider getBinding144Provider(ApplicationComponent component) {
        return component.binding144Provider;
    }

    public static ym.Provider getErrorHandlerProvider(ApplicationComponent component) {
        return component.errorHandlerProvider;
    }

    public static ym.Provider getBinding62Provider(ApplicationComponent component) {
        return component.binding62Provider;
    }

    public static ym.Provider getBinding39Provider(ApplicationComponent component) {
        return component.binding39Provider;
    }

    public static ym.Provider getBinding145Provider(ApplicationComponent component) {
        return component.binding145Provider;
    }

    public static ym.Provider getBinding123Provider(ApplicationComponent component) {
        return component.binding123Provider;
    }

    public static ym.Provider getApiInterfaceProvider(ApplicationComponent component) {
        return component.apiInterfaceProvider;
    }

    public static ym.Provider getBinding53Provider(ApplicationComponent component) {
        return component.binding53Provider;
    }

    public static ym.Provider getInvalidationTrackerProvider(ApplicationComponent component) {
        return component.invalidationTrackerProvider;
    }

    public static ym.Provider getBinding9Provider(ApplicationComponent component) {
        return component.binding9Provider;
    }

    public static ym.Provider getBinding38Provider(ApplicationComponent component) {
        return component.binding38Provider;
    }

    public static ym.Provider getBinding7Provider(ApplicationComponent component) {
        return component.binding7Provider;
    }

    public static ym.Provider getSharedPrefsStorageProvider(ApplicationComponent component) {
        return component.sharedPrefsStorageProvider;
    }

    public static ym.Provider getBinding139Provider(ApplicationComponent component) {
        return component.binding139Provider;
    }

    public static ym.Provider getBinding87Provider(ApplicationComponent component) {
        return component.binding87Provider;
    }

    public static ym.Provider getTranslationsRepositoryProvider(ApplicationComponent component) {
        return component.translationsRepositoryProvider;
    }

    public static ym.Provider getBinding93Provider(ApplicationComponent component) {
        return component.binding93Provider;
    }

    public static ym.Provider getBinding128Provider(ApplicationComponent component) {
        return component.binding128Provider;
    }

    /**
     * Builds its own ChannelStore. A wrapper and a store created in separate calls therefore never
     * share a ChannelStore instance.
     */
    public final channel.ChannelDaoWrapper createChannelDaoWrapper() {
        return new channel.ChannelDaoWrapper((CoyoDatabase) coyoDatabaseProvider.get(),
                (marker.MarkerStore) markerStoreProvider.get(), (app.json.SessionStore) sharedPrefsStorageProvider.get(),
                createChannelStore());
    }

    /**
     * Builds a new FeatureManager on each call. Only the session store is shared.
     */
    public final app.deeplink.FeatureManager createFeatureManager() {
        return new app.deeplink.FeatureManager((app.json.SessionStore) sharedPrefsStorageProvider.get());
    }

    /**
     * Builds a new store on every call. Its database and uniqizer come from providers 16 and 21.
     */
    public final channel.ChannelStore createChannelStore() {
        return new channel.ChannelStore((CoyoDatabase) coyoDatabaseProvider.get(),
                (app.main.Uniqizer) uniqizerProvider.get());
    }
}
