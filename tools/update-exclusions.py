#!/usr/bin/env python3
"""Developer tool: compiles with Maven and adds each first-commit source that fails to excluded-sources.txt,
until the build compiles. With --retry FILE_OR_PREFIX..., those entries are taken off the list first and
tried again (--retry all tries every entry but the twins and pieces)."""
import re, subprocess, sys

LIST = 'excluded-sources.txt'
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:java|kt))(?::\[?(\d+)[,:](\d+)\]?)? ?(.*)$')


def load():
    entries = {}
    for line in open(LIST, encoding='utf-8'):
        if line.strip():
            path, _, why = line.rstrip('\n').partition('\t')
            entries[path] = why
    return entries


def save(entries):
    with open(LIST, 'w', encoding='utf-8') as f:
        for path in sorted(entries):
            f.write(f'{path}\t{entries[path]}\n')


def main(args):
    entries = load()
    if args and args[0] == '--retry':
        keep = ('twin', 'piece')
        for path in list(entries):
            if any(a == 'all' and not entries[path].startswith(keep) or a != 'all' and path.startswith(a) for a in args[1:]):
                del entries[path]
        save(entries)
    for round_ in range(1, 60):
        out = subprocess.run(['mvn', '-o', '-q', '-B', 'clean', 'compile'], capture_output=True, text=True).stdout
        failed = {}
        lines = out.splitlines()
        for i, line in enumerate(lines):
            m = ERR.match(line)
            if m:
                path = re.sub(r'^.*?/target/src/', 'src/main/java/', m.group(1))
                path = re.sub(r'^.*?/(src/main/java/)', r'\1', path)
                if path.startswith('src/main/java/'):
                    detail = lines[i + 1].strip() if i + 1 < len(lines) and 'symbol:' in lines[i + 1] else ''
                    failed.setdefault(path, ('does not compile: ' + m.group(4).strip() + ' ' + detail).strip()[:160])
                else:
                    print('error outside the first commit:', line)
        if not failed:
            if 'BUILD FAILURE' in out or '[ERROR]' in out:
                print(out[-5000:])
                return 1
            print(f'compiles; {len(entries)} entries')
            return 0
        entries.update(failed)
        save(entries)
        print(f'round {round_}: {len(failed)} more excluded, {len(entries)} in all', flush=True)
    return 1


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
