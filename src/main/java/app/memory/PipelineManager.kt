package app.memory

/** The runtime's V8 memory manager, under the name the JS context builds it by; see [MemoryManager]. */
typealias PipelineManager = MemoryManager
