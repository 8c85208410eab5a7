/*
 * Produces, on each subscription, the stream of engines usable on this device, in a fixed order:
 * internal system engine, internal Sony variants, external engines named by update items, then
 * installed external engines ranked by score. The owning EngineFinder supplies the context, native
 * library paths, package manager and availability checks through its accessor methods. Before each
 * stage the emitter is checked, so a subscriber that disposes part-way skips all remaining
 * lookups. External stages build inner Observables and pass their items to the outer emitter
 * through the emitter-open predicates and emitting consumers.
 */
package com.raltetix.rs.engine;

import android.content.pm.ApplicationInfo;

import com.raltetix.rs.update.UpdateFacade;
import com.raltetix.rs.update.UpdateItem;
import com.raltetix.sonyperm.control.SonyInjector;
import com.raltetix.sonyperm.enterprise.SonyEnterpriseSessionListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class EngineInfoSource implements ObservableOnSubscribe {
    final EngineFinder owner;

    EngineInfoSource(EngineFinder engineFinder) {
        this.owner = engineFinder;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Each nested disposal check guards one stage, so a disposal anywhere prevents every later
        // stage and the final completion.
        if (!emitter.isDisposed()) {
            // Internal engine infos share the owner's context and native library paths, and are
            // emitted directly without any sorting.
            if (EngineFinder.access$isInternalSystemEngineAvailable(EngineFinder.access$getContext$p(this.owner))) {
                emitter.onNext(new InternalSystemEngineInfo(EngineFinder.access$getContext$p(this.owner), EngineFinder.access$getNativeLibPath$p(this.owner)));
            }
            if (!emitter.isDisposed()) {
                if (EngineFinder.access$isInternalSonyEngineAvailable(EngineFinder.access$getContext$p(this.owner))) {
                    emitter.onNext(new InternalSonyEngineInfo(EngineFinder.access$getContext$p(this.owner), EngineFinder.access$getNativeLibPath$p(this.owner)));
                }
                if (!emitter.isDisposed()) {
                    if (EngineFinder.access$isInternalSonyEngineAvailable(EngineFinder.access$getContext$p(this.owner))) {
                        emitter.onNext(new InternalSonyEngineInfo(EngineFinder.access$getContext$p(this.owner), EngineFinder.access$getNativeLibPath$p(this.owner)));
                    }
                    if (!emitter.isDisposed()) {
                        // The injector-only engine needs both the availability check and a live
                        // SonyInjector connection, and availability alone emits nothing.
                        if (EngineFinder.access$isInternalSonyEngineOnlyInjectorAvailable(EngineFinder.access$getContext$p(this.owner)) && SonyInjector.isConnected()) {
                            emitter.onNext(new InternalSonyOnlyInjectorEngineInfo(EngineFinder.access$getContext$p(this.owner), EngineFinder.access$getNativeLibPath$p(this.owner)));
                        }
                        if (!emitter.isDisposed()) {
                            // The enterprise engine also needs the session listener to allow
                            // sessions before it is offered.
                            if (EngineFinder.access$isInternalSonyEnterpriseEngineAvailable(EngineFinder.access$getContext$p(this.owner)) && SonyEnterpriseSessionListener.isSessionAllowed()) {
                                emitter.onNext(new InternalSonyEnterpriseEngineInfo(EngineFinder.access$getContext$p(this.owner), EngineFinder.access$getNativeLibPath$p(this.owner)));
                            }
                            if (!emitter.isDisposed()) {
                                UpdateItem[] items = UpdateFacade.getItems();
                                // A null update list skips only this stage, and the
                                // installed-applications stage below still runs.
                                if (items != null) {
                                    List<String> itemPackageNames = new ArrayList<>();
                                    for (UpdateItem item : items) {
                                        // Null items and items with a null package name are
                                        // dropped, so the lookup receives only real names, and an
                                        // empty list yields an empty Observable.
                                        String packageName = item != null ? item.packageName : null;
                                        if (packageName != null) {
                                            itemPackageNames.add(packageName);
                                        }
                                    }
                                    Observable itemPackages = Observable.fromIterable(itemPackageNames);
                                    if (itemPackages != null) {
                                        Observable itemEngines = EngineFinder.access$filterExternalSystemEngineInfo(this.owner, itemPackages);
                                        if (itemEngines != null) {
                                            // Filtering against the outer emitter stops forwarding
                                            // these update engines as soon as the downstream
                                            // disposes.
                                            Observable openItemEngines = itemEngines.filter(new EmitterOpenFilter(emitter));
                                            if (openItemEngines != null) {
                                                // Update engines are forwarded in list order and are
                                                // not sorted by score, unlike the installed ones
                                                // below.
                                                openItemEngines.subscribe(new EngineEmitConsumer(emitter));
                                            }
                                        }
                                    }
                                }
                                if (!emitter.isDisposed()) {
                                    EngineFinder engineFinder = this.owner;
                                    // Flags 0 requests every installed application with no extra
                                    // metadata, and each entry is reduced to its package name by
                                    // PackageNameMapper.
                                    List<ApplicationInfo> installedApplications = EngineFinder.access$getPackageManager$p(this.owner).getInstalledApplications(0);
                                    Observable installedPackages = Observable.fromIterable(installedApplications).map(PackageNameMapper.INSTANCE);
                                    Observable installedEngines = EngineFinder.access$filterExternalSystemEngineInfo(engineFinder, installedPackages);
                                    Comparator comparator = EngineScoreComparator.INSTANCE;
                                    // A null comparator throws NullPointerException with this
                                    // message. The installed engines are then gathered by toList
                                    // with an initial capacity of 16, sorted as one list,
                                    // re-emitted one by one by flatMapIterable and filtered on the
                                    // emitter state; for example, scores 3, 9, 5 arrive downstream
                                    // as 9, 5, 3.
                                    ObjectHelper.requireNonNull(comparator, "sortFunction is null");
                                    // sort the found engines by score before emitting them
                                    installedEngines.toList(16).toObservable().map(Functions.listSorter(comparator)).flatMapIterable(Functions.identity()).filter(new EmitterOpenPredicate(emitter)).subscribe(new EngineEmitCallback(emitter));
                                    // Completion is sent last and only when nothing disposed the
                                    // emitter during the stages.
                                    if (!emitter.isDisposed()) {
                                        emitter.onComplete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
