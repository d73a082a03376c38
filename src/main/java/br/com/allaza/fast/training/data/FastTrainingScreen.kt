package br.com.allaza.fast.training.data

// Internal screen routing for the fast workout flow.
enum class FastTrainingScreen {
    NewTraining,
    Modality,

    /**
     * Declaration order is the enum ordinal order, so reordering changes ordinal values.
     */
    Objective,
    AboutYou,
    YourHealth,
    TrainingLevel,
    TrainingPlan,
    TrainingType,
    TrainingCreated,
    TrainingAfter,
}
