/*
 * Declares the Koin graph for the workout feature: network APIs, repositories, use cases, the
 * local database and view models. Each lambda runs only when its type is requested, and each get()
 * is resolved by the constructor parameter's type. So declaration order does not matter, but every
 * requested type must be declared somewhere in the graph. A "single" is built once and then
 * shared; a "factory" builds a new object on every request.
 */
package br.com.allaza.workout.di

import br.com.allaza.core.data.network.coroutines.CoroutinesServiceBuilder
import br.com.allaza.core.data.network.shared.UserApi
import br.com.allaza.core.data.repository.IUserRepository
import br.com.allaza.core.data.repository.UserRepository
import br.com.allaza.core.data.store.SessionRepository
import br.com.allaza.core.data.usecase.AvatarUseCase
import br.com.allaza.core.data.usecase.RemoveAvatarUseCase
import br.com.allaza.core.viewmodel.AccountViewModel
import br.com.allaza.workout.data.database.WorkoutDatabase
import br.com.allaza.workout.data.network.WorkoutApi
import br.com.allaza.workout.data.repository.IWorkoutRepository
import br.com.allaza.workout.data.repository.WorkoutLocalRepository
import br.com.allaza.workout.data.repository.WorkoutRepository
import br.com.allaza.workout.data.usecase.AdjustmentsUseCase
import br.com.allaza.workout.data.usecase.AnnotationUseCase
import br.com.allaza.workout.data.usecase.CompleteWorkoutUseCase
import br.com.allaza.workout.data.usecase.DashboardUseCase
import br.com.allaza.workout.data.usecase.RemoveAnnotationUseCase
import br.com.allaza.workout.data.usecase.SurnameUseCase
import br.com.allaza.workout.ui.SavedStateViewModel
import br.com.allaza.workout.ui.annotation.viewmodel.AnnotationViewModel
import br.com.allaza.workout.ui.complete.viewmodel.WorkoutCompletedViewModel
import br.com.allaza.workout.ui.complete.viewmodel.WorkoutResumeViewModel
import br.com.allaza.workout.ui.dashboard.viewmodel.WorkoutDashboardViewModel
import br.com.allaza.workout.ui.workout.viewmodel.ExerciseViewModel
import br.com.allaza.workout.ui.workout.viewmodel.WorkoutViewModel
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module

val module = module {

    // As a factory, each injection point gets its own service, built by a fresh builder.
    factory<WorkoutApi> { CoroutinesServiceBuilder().build(WorkoutApi::class.java) }
    factory<UserApi> { CoroutinesServiceBuilder().build(UserApi::class.java) }

    // bind registers the same singleton under the interface too, so asking for IWorkoutRepository
    // or WorkoutRepository returns one object.
    single { WorkoutRepository(get()) } bind IWorkoutRepository::class
    single { UserRepository(get()) } bind IUserRepository::class

    single { DashboardUseCase(get()) }
    single { CompleteWorkoutUseCase(get()) }
    single { SurnameUseCase(get()) }
    single { AnnotationUseCase(get()) }
    single { RemoveAnnotationUseCase(get()) }
    single { AdjustmentsUseCase(get()) }
    single { AvatarUseCase(get()) }
    single { RemoveAvatarUseCase(get()) }
    // As a factory, each consumer gets its own SessionRepository over the application context.
    factory { SessionRepository(androidApplication()) }

    // Local database
    single { WorkoutDatabase(androidApplication()) }
    single { WorkoutLocalRepository(get()) }

    // Dashboard
    factory { WorkoutDashboardViewModel(Dispatchers.IO, get(), get(), androidApplication()) }
    factory { WorkoutCompletedViewModel(Dispatchers.IO, get()) }

    // Workout
    single { WorkoutViewModel(Dispatchers.IO, get(), get()) }
    factory { ExerciseViewModel(Dispatchers.IO, get(), get(), get()) }
    factory { AnnotationViewModel(Dispatchers.IO, get(), get()) }
    factory {
        AccountViewModel(
            Dispatchers.IO,
            androidApplication(),
            get(),
            get()
        )
    }
    // Resume: one instance, since the dashboard and the parcel screen fill it for the summary screen
    single { WorkoutResumeViewModel() }
    // The explicit type makes get() resolve a SavedStateHandle from the graph, and Koin throws if
    // none can be resolved when this factory runs.
    factory { SavedStateViewModel(get<SavedStateHandle>()) }

}
