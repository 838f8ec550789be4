package launch

/** The builder that Launchable's builder methods hand out, under the name these callers use. */
typealias LaunchableBuilder = app.launch.LaunchableBuilderImpl
