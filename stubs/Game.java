// Stand-in for the game and Fabric Loader: starts the mod, then runs each argument as a command typed in chat.
import com.mojang.brigadier.CommandDispatcher;
import me.melvino.systrace.fabric.SystraceFabric;
import me.melvino.systrace.fabric.client.SystraceFabricClient;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class Game {
    public static void main(String[] args) {
        new SystraceFabric().onInitialize();
        new SystraceFabricClient().onInitializeClient();
        CommandDispatcher<FabricClientCommandSource> client = new CommandDispatcher<>();
        // Both registration events get null for registry access, and the server one gets null for
        // environment too, where the game passes real objects.
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(client, null));
        CommandDispatcher<class_2168> server = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(server, null, null));
        class_310.method_1551().field_1724 = new class_746();
        class_2168 player = new class_2168(Integer.getInteger("level", 4));
        for (String command : args) {
            try {
                try {
                    client.execute(command, new FabricClientCommandSource() {});
                } catch (IllegalArgumentException unknownOnClient) {
                    server.execute(command, player);
                }
            } catch (RuntimeException refused) {
                System.out.println(refused.getMessage());
            }
        }
    }
}
