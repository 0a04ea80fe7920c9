/**
 * Writes one output document by walking a fixed tree of output blocks: run is the entry point and
 * the two static helpers gate each block on the shared Context. run opens the root block, then
 * nests loops over blocks 1, 7, 14 and 18 plus a section for block 2 that runs at most twice. It
 * calls processBlock for leaf blocks and continueLooping to decide whether a loop takes another
 * iteration. Both helpers wait on the actor Inbox until the Context reports the block ready or its
 * loop state decided, and throw after more than 120 consecutive empty waits. The Output writer's
 * hasData, index and force flags carry state between steps, so the order of setHasData, start, end
 * and setForceOutput calls matters.
 */
public class Out_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0 {
	static long runningTime = 0;
	static long firstTime = 0;
	private static java.lang.Integer heirIDCounter = 0;
	private static java.util.Stack<java.lang.Integer> parentStack=new java.util.Stack<java.lang.Integer>();
	private static java.lang.Integer parentBlockToEnd=new java.lang.Integer(0);
	private static java.lang.Integer rootHeirBlockNumber=new java.lang.Integer(-1);
	/**
	 * Filled from the transform on each run call; because it is static, a later run replaces what
	 * an earlier one stored.
	 */
	private static java.util.Map<String, String[][]> restrictions = null;
	
	

	// Processes the block right away when output is forced; otherwise waits until the context allows it and registers its usage.
	static public void processBlock(com.contivo.mixedruntime.common.Context context,
		com.contivo.mixedruntime.model.Block block,
		com.contivo.mixedruntime.common.IterationHierarchy heir,
		com.contivo.mixedruntime.model.DiskBackedMap<com.contivo.mixedruntime.common.CacheKey,
		java.lang.Object> dataCache,
		com.contivo.mixedruntime.model.DiskBackedMap<com.contivo.mixedruntime.common.CacheKey,com.contivo.transform.MapTrace> traceMap,
		akka.actor.Inbox inbox,
		boolean force,
		com.contivo.mixedruntime.model.Output writer) throws java.lang.Exception {
		// A terminated context rethrows its stored terminator before any work, so a stopped
		// transform ends here instead of waiting.
		if(context.isTerminated()){
			throw context.getTerminator();
		}

		if(force){
			// Forced blocks skip the readiness wait; the writer's force flag is on only for this
			// process call and is cleared before returning.
			writer.setForceOutput(true);
			block.process(heir, dataCache, context, traceMap, writer);
			writer.setForceOutput(false);
			return;
		}else{
			int numberOfTimesMessageReceived = 0;
			// The key is computed once and reused for the timeout message and for registerUsage.
			com.contivo.mixedruntime.common.CacheKey key = heir.getKey(block,false);
			// Polls until the context agrees to process the block; each pass checks termination
			// again, so a stop raised while waiting ends the wait.
			while (!context.forceProcess(block, heir, writer)) {
				if(context.isTerminated()){
					throw context.getTerminator();
				}

				// A false result counts as a missed wait; a true one resets the count, so the
				// limit applies only to consecutive misses.
				if(!com.contivo.mixedruntime.util.TransformUtil.waitForInbox(inbox, context, block, true))
				{
					numberOfTimesMessageReceived++;
					// With this limit the 121st consecutive miss throws; the 30th, 60th, 90th and
					// 120th misses instead ask the context to check that the input side is still
					// running.
					if(numberOfTimesMessageReceived>120){
						throw new java.lang.Exception("Transform Timed Out, " + key + " was never processed.");
					}

					if(numberOfTimesMessageReceived%30==0)
						context.checkInputStillRunning(block);
				}
				else
				{
					numberOfTimesMessageReceived = 0;
				}
			}
			// Reached only after forceProcess returns true; the block is passed both as the owner
			// and as the used block.
			context.registerUsage(block, key, block, dataCache);
			return;
		}
	}
	// Waits until the loop state of the block is known; true means another iteration follows.
	static public boolean continueLooping(com.contivo.mixedruntime.common.Context context,
		com.contivo.mixedruntime.model.Block block,
		com.contivo.mixedruntime.common.IterationHierarchy heir,
		com.contivo.mixedruntime.model.DiskBackedMap<com.contivo.mixedruntime.common.CacheKey,
		java.lang.Object> dataCache,
		akka.actor.Inbox inbox,
		boolean force) throws java.lang.Exception {
		if(context.isTerminated()){
			throw context.getTerminator();
		}

		// A forced caller gets false at once, so its loop runs only the iterations that its own
		// minimum-count condition requires.
		if(force) {
			return false;
		} else {
			int numberOfTimesMessageReceived = 0;
			// INCOMPLETE means the loop state is not decided yet; nextLoop is asked again after
			// every wait, HASNEXT yields true and any other status yields false.
			com.contivo.mixedruntime.common.LoopingControl.Status status = context.nextLoop(heir, block);
			while (status == com.contivo.mixedruntime.common.LoopingControl.Status.INCOMPLETE) {
				if	(context.isTerminated()){
					throw context.getTerminator();
				}

				if	(!com.contivo.mixedruntime.util.TransformUtil.waitForInbox(inbox, context, block, true))
				{
					numberOfTimesMessageReceived++;
					// Same limits as processBlock: the 121st consecutive miss throws, and every
					// 30th miss logs the key to standard error and checks the input side.
					if(numberOfTimesMessageReceived>120){
						com.contivo.mixedruntime.common.CacheKey key = heir.getKey(block,false);
						throw new java.lang.Exception("Transform Timed Out, " + key + " was never processed.");
					} else {
						if(numberOfTimesMessageReceived%30==0) {
							System.err.println("Loop Timeout " + heir.getKey(block,false));
							context.checkInputStillRunning(block);
						}

					}

				}
				else
				{
					numberOfTimesMessageReceived = 0;
				}

				status = context.nextLoop(heir, block);
			}

			return status == com.contivo.mixedruntime.common.LoopingControl.Status.HASNEXT;
		}
	}
	/**
	 * Each loop below copies heir before it starts and restores the saved map after it ends, so
	 * index changes made inside a loop never reach the enclosing scope. The loops differ in their
	 * bounds on iterations that advance the index: blocks[1] 1 to 10000, blocks[7] 0 to 25,
	 * blocks[14] 1 to 99 and blocks[18] 0 to 10. Iterations that write nothing and are not forced
	 * do not count toward these bounds.
	 */
	public static void run(com.contivo.mixedruntime.model.Output output,
		com.contivo.mixedruntime.model.Transform transform,
		com.contivo.mixedruntime.model.DiskBackedMap<com.contivo.mixedruntime.common.CacheKey, java.lang.Object> dataMap,
		com.contivo.mixedruntime.common.Context context) throws java.lang.Exception {
			akka.actor.Inbox inbox = context.getInbox();
			com.contivo.mixedruntime.common.ConverterImpl converterImpl = new com.contivo.mixedruntime.common.ConverterImpl();
			int writeCount=0;
			com.contivo.mixedruntime.model.Block[] blocks = transform.getOutputBlocks();
			restrictions = transform.getRestrictions();
			output.setFillMinOccurs(true);
			com.contivo.mixedruntime.common.IterationIndexMap heir=new com.contivo.mixedruntime.common.IterationIndexMap();
			java.util.HashMap<java.lang.String,java.lang.Boolean> containers=new java.util.HashMap<java.lang.String,java.lang.Boolean>();
			boolean wasLooped = false;
			boolean forceSkip = false;
			output.setHasData(false);
			// The root block starts before any loop and is ended last, with force output on.
			blocks[0].start(heir, dataMap, context, transform.getTraceMap(), output);
			boolean loop$$0Loop = true;
			int loop$$0LoopCount = 0;
			// wasLooped and forceSkip are both false here, so the index starts at 0 and
			// loop$$0EndHadData records only whether the root start wrote data; that flag is
			// merged back before the root ends.
			int loop$$0Index = wasLooped && !output.isHasData() ? -1 : 0;
			boolean loop$$0StartHadData = wasLooped || output.isHasData();
			boolean loop$$0EndHadData = forceSkip || output.isHasData();
			boolean loop$$0HadData = false;
			int loop$$0SeqVar = -1;
			com.contivo.mixedruntime.common.IterationIndexMap originalHeir$$0$ = heir;
			heir = originalHeir$$0$.makeCopy();
			boolean forceOutput$$0$$FAKE_VAR;
			// Always runs at least once, and keeps running while the input reports another
			// iteration. Once continueLooping returns false it is not called again, because
			// loop$$0Loop short-circuits the call. After that the loop continues only while the
			// index is still 0.
			while (
				(
					loop$$0Loop && (loop$$0Loop = continueLooping(context, blocks[1], heir, dataMap, inbox, forceSkip))
					|| loop$$0LoopCount == 0
					|| loop$$0Index < 1
				)
				&&
				loop$$0Index < 10000
			)
			{
				if(!loop$$0Loop){
					// Iterations after the input has run out get their index set from the loop
					// count; the index is reset to -1 after the block ends.
					heir.setIndex(blocks[1], false, loop$$0LoopCount);
				}

				output.setHasData(false);
				// An iteration is forced when the input is exhausted and no index has been
				// produced yet. For example, with no input iterations the first pass has loop
				// false and index 0, so it is forced, the index becomes 1 and the loop stops.
				forceOutput$$0$$FAKE_VAR = forceSkip || (!loop$$0Loop && loop$$0Index < 1);
				output.setIndex(loop$$0Index);
				output.setLooping();
				loop$$0LoopCount++;
				blocks[1].start(heir, dataMap, context, transform.getTraceMap(), output);
				output.resetIndex();
				// These flags keep whether blocks[1].start wrote anything, since the flag is
				// cleared again before each pass of blocks[2].
				boolean loop$$0IterStartHadData = loop$$0HadData || output.isHasData();
				boolean loop$$0IterHadData = output.isHasData();
				boolean loop$$2HadData = false;
				int loop$$2Index = 0;
				int loop$$2SeqVar = -1;
				boolean forceOutput$$2$;
				boolean loop$$2EndHadData;
				
				// The index only advances when the iteration produced data or was forced.
				for	(int loop$$2LoopCount = 0; loop$$2LoopCount==0 || loop$$2Index < 1; loop$$2LoopCount++, loop$$2Index = loop$$2EndHadData || forceOutput$$2$ ? loop$$2Index+1 : loop$$2Index) {
					output.setHasData(false);
					output.setIndex(loop$$2Index);
					// The first pass inherits the outer force flag. A second pass happens only if
					// the first left the index at 0, and it is always forced, so blocks[2] runs at
					// most twice and ends with index 1.
					forceOutput$$2$ = forceOutput$$0$$FAKE_VAR || loop$$2LoopCount > 0;
					blocks[2].start(heir, dataMap, context, transform.getTraceMap(), output);
					processBlock(context, blocks[3], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$2$, output);
					boolean loop$$3StartHadData = loop$$2HadData || output.isHasData();
					boolean loop$$3HadData = output.isHasData();
					output.setHasData(false);
					blocks[4].start(heir, dataMap, context, transform.getTraceMap(), output);
					processBlock(context, blocks[5], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$2$, output);
					processBlock(context, blocks[6], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$2$, output);
					blocks[4].end(output);
					// Merges back the data flag saved before blocks[4], so later sections see
					// whether anything in this pass has written data so far.
					output.setHasData(output.isHasData() || loop$$3HadData);
					boolean loop$$4StartHadData = loop$$3StartHadData || output.isHasData();
					boolean loop$$4HadData = loop$$3HadData || output.isHasData();
					boolean loop$$4EndHadData = false;
					int loop$$4Index = 0;
					int loop$$4SeqVar = -1;
					com.contivo.mixedruntime.common.IterationIndexMap originalHeir$$4$ = heir;
					heir = originalHeir$$4$.makeCopy();
					boolean forceOutput$$4$$FAKE_VAR;
					int loop$$4LoopCount = 0;
					boolean loop$$4Loop=true;
					// Minimum 0: index<0 never holds, so once the input is exhausted only the
					// first pass runs, and it is forced only when the enclosing pass is. A forced
					// enclosing pass also makes continueLooping return false, which limits this
					// loop to a single iteration.
					while	(
								(
									loop$$4Loop && (loop$$4Loop = continueLooping(context, blocks[7], heir, dataMap, inbox, forceOutput$$2$))
									|| loop$$4LoopCount == 0
									|| loop$$4Index < 0
								)
								&&
								loop$$4Index < 25
							)
					{
						if(!loop$$4Loop)
							heir.setIndex(blocks[7], false, loop$$4LoopCount);
						output.setHasData(false);
						forceOutput$$4$$FAKE_VAR = forceOutput$$2$ || !loop$$4Loop && loop$$4Index < 0;
						output.setIndex(loop$$4Index);
						output.setLooping();
						loop$$4LoopCount++;
						blocks[7].start(heir, dataMap, context, transform.getTraceMap(), output);
						output.resetIndex();
						processBlock(context, blocks[8], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$4$$FAKE_VAR, output);
						processBlock(context, blocks[9], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$4$$FAKE_VAR, output);
						processBlock(context, blocks[10], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$4$$FAKE_VAR, output);
						blocks[7].end(output);
						// Undoes the index assigned from the loop count once that extra iteration
						// has ended.
						if(!loop$$4Loop){
							heir.setIndex(blocks[7], false, -1);
						}
						
						loop$$4EndHadData = output.isHasData() || loop$$4EndHadData;
						loop$$4Index=(output.isHasData()||forceOutput$$4$$FAKE_VAR?loop$$4Index+1:loop$$4Index);
					}
					// After the loop the flag reports whether any iteration, or the data before
					// the loop, produced output.
					output.setHasData(loop$$4EndHadData || loop$$4HadData);
					
					output.resetIndex();
					heir = originalHeir$$4$;
					boolean loop$$11StartHadData = loop$$4StartHadData || output.isHasData();
					boolean loop$$11HadData = loop$$4HadData || output.isHasData();
					output.setHasData(false);
					blocks[11].start(heir, dataMap, context, transform.getTraceMap(), output);
					processBlock(context, blocks[12], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$2$, output);
					processBlock(context, blocks[13], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$2$, output);
					blocks[11].end(output);
					output.setHasData(output.isHasData() || loop$$11HadData);
					boolean loop$$13StartHadData = loop$$11StartHadData || output.isHasData();
					boolean loop$$13HadData = loop$$11HadData || output.isHasData();
					boolean loop$$13EndHadData = false;
					int loop$$13Index = 0;
					int loop$$13SeqVar = -1;
					int loop$$13LoopCount = 0;
					boolean loop$$13Loop=true;
					com.contivo.mixedruntime.common.IterationIndexMap originalHeir$$13$ = heir;
					heir = originalHeir$$13$.makeCopy();
					boolean forceOutput$$13$$FAKE_VAR;
					// Same shape as the blocks[1] loop, with one iteration forced when the input
					// is exhausted and nothing was produced yet.
					while	(
								(
									loop$$13Loop && (loop$$13Loop = continueLooping(context, blocks[14], heir, dataMap, inbox, forceOutput$$2$))
									|| loop$$13LoopCount == 0
									|| loop$$13Index < 1
								)
								&&
								loop$$13Index < 99
							)
					{
						if(!loop$$13Loop)
							heir.setIndex(blocks[14], false, loop$$13LoopCount);
						output.setHasData(false);
						forceOutput$$13$$FAKE_VAR = forceOutput$$2$ || !loop$$13Loop && loop$$13Index < 1;
						output.setIndex(loop$$13Index);
						output.setLooping();
						loop$$13LoopCount++;
						blocks[14].start(heir, dataMap, context, transform.getTraceMap(), output);
						output.resetIndex();
						processBlock(context, blocks[15], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$13$$FAKE_VAR, output);
						processBlock(context, blocks[16], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$13$$FAKE_VAR, output);
						processBlock(context, blocks[17], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$13$$FAKE_VAR, output);
						boolean loop$$18StartHadData = loop$$13EndHadData || output.isHasData();
						boolean loop$$18HadData = output.isHasData();
						boolean loop$$18EndHadData = false;
						int loop$$18Index = 0;
						int loop$$18SeqVar = -1;
						boolean forceOutput$$18$$FAKE_VAR;
						int loop$$18LoopCount = 0;
						boolean loop$$18Loop=true;
						com.contivo.mixedruntime.common.IterationIndexMap originalHeir$$18$ = heir;
						heir = originalHeir$$18$.makeCopy();
						// The force flag of the enclosing blocks[14] iteration decides whether the
						// first pass is forced and whether continueLooping is skipped.
						while	(
									(
										loop$$18Loop && (loop$$18Loop = continueLooping(context, blocks[18], heir, dataMap, inbox, forceOutput$$13$$FAKE_VAR))
										|| loop$$18LoopCount == 0
										|| loop$$18Index < 0
									)
									&&
									loop$$18Index < 10
								)
						{
							if(!loop$$18Loop)
								heir.setIndex(blocks[18], false, loop$$18LoopCount);
							output.setHasData(false);
							forceOutput$$18$$FAKE_VAR = forceOutput$$13$$FAKE_VAR || !loop$$18Loop && loop$$18Index < 0;
							output.setIndex(loop$$18Index);
							output.setLooping();
							loop$$18LoopCount++;
							blocks[18].start(heir, dataMap, context, transform.getTraceMap(), output);
							output.resetIndex();
							processBlock(context, blocks[19], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$18$$FAKE_VAR, output);
							processBlock(context, blocks[20], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$18$$FAKE_VAR, output);
							processBlock(context, blocks[21], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$18$$FAKE_VAR, output);
							processBlock(context, blocks[22], heir, dataMap, transform.getTraceMap(), inbox, forceOutput$$18$$FAKE_VAR, output);
							blocks[18].end(output);
							if(!loop$$18Loop){
								heir.setIndex(blocks[18], false, -1);
							}
							
							loop$$18EndHadData = output.isHasData() || loop$$18EndHadData;
							loop$$18Index=(output.isHasData()||forceOutput$$18$$FAKE_VAR?loop$$18Index+1:loop$$18Index);
						}
						output.setHasData(loop$$18EndHadData || loop$$18HadData);
						
						output.resetIndex();
						heir = originalHeir$$18$;
						// blocks[14] ends under its iteration's force flag, which is cleared right
						// after so that later writes are not forced.
						output.setForceOutput(forceOutput$$13$$FAKE_VAR);
						blocks[14].end(output);
						if(!loop$$13Loop){
							heir.setIndex(blocks[14], false, -1);
						}
						
						output.setForceOutput(false);
						// The blocks[14] index advances if its end wrote data, if its start or
						// leaf children wrote data before the nested loop (loop$$18HadData), or if
						// the iteration was forced.
						loop$$13EndHadData = output.isHasData() || loop$$18StartHadData;
						loop$$13Index=(output.isHasData()||loop$$18HadData||forceOutput$$13$$FAKE_VAR?loop$$13Index+1:loop$$13Index);
					}
					output.setHasData(loop$$13EndHadData || loop$$13HadData);
					
					output.resetIndex();
					heir = originalHeir$$13$;
					output.setForceOutput(forceOutput$$2$);
					blocks[2].end(output);
					output.setForceOutput(false);
					// loop$$2HadData feeds the data flag set before blocks[1] ends;
					// loop$$2EndHadData drives the index step in the header of the for loop.
					loop$$2HadData = output.isHasData() || loop$$13StartHadData;
					loop$$2EndHadData = output.isHasData() || loop$$13HadData;
				}

				output.setHasData(loop$$2HadData || loop$$0IterHadData);
				output.setForceOutput(forceOutput$$0$$FAKE_VAR);
				blocks[1].end(output);
				if(!loop$$0Loop){
					heir.setIndex(blocks[1], false, -1);
				}
				
				output.setForceOutput(false);
				loop$$0HadData = output.isHasData() || loop$$0IterStartHadData;
				// Advances when blocks[1] or its children wrote data, or when the iteration was
				// forced; otherwise the same index is retried on the next pass.
				loop$$0Index = output.isHasData() || loop$$0IterHadData || forceOutput$$0$$FAKE_VAR ? loop$$0Index+1 : loop$$0Index;
			}
			output.setHasData(loop$$0HadData || loop$$0EndHadData);
					
			output.resetIndex();
			heir = originalHeir$$0$;
			// The root end is always forced, and close is the last call made on the writer.
			output.setForceOutput(true);
			blocks[0].end(output);
			output.close();
		}
}
